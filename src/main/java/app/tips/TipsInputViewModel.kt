/*
 * Validates typed tip text against stored bounds and publishes the result as state. It emits a
 * one-shot TipsValue when the user submits or clears.
 */
package app.tips

import app.factory.ValidateTipsInputUseCase
import app.ui2.BaseViewModel
import com.selronix.model.CurrencyAmount
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import util.log.Logger2
import java.math.BigDecimal

class TipsInputViewModel(
    private val logger: Logger2,
    private val validateTipsInputUseCase: ValidateTipsInputUseCase
) : BaseViewModel() {

    /**
     * Both bounds stay NULL_AMOUNT until setMinMaxValues runs. validateTipsInput uses whatever
     * bounds are set, so setMinMaxValues must come first.
     */
    private var tipsMinValue = CurrencyAmount.NULL_AMOUNT
    private var tipsMaxValue = CurrencyAmount.NULL_AMOUNT

    private val state = MutableStateFlow(TipsInputUiState())
    /**
     * With no replay, an emission made while nothing is collecting is dropped. While a collector
     * exists, emit suspends until the collector takes the value.
     */
    val effects = MutableSharedFlow<TipsValue>()

    fun state(): StateFlow<TipsInputUiState> = state

    fun setMinMaxValues(minValue: CurrencyAmount, maxValue: CurrencyAmount) {
        tipsMinValue = minValue
        tipsMaxValue = maxValue
    }

    fun clearTips() {
        closeResultWithTipsValue(null)
    }

    fun submitTips() {
        // tips is null whenever the last input failed validation, so submitting then emits null,
        // the same as clearing.
        closeResultWithTipsValue(
            state.value.tips?.amount
        )
    }

    private fun closeResultWithTipsValue(value: BigDecimal?) {
        launchBlock {
            effects.emit(TipsValue(value = value))
        }
    }

    fun validateTipsInput(value: String?) {
        val result = validateTipsInputUseCase
            .execute(
                input = value,
                minValue = tipsMinValue,
                maxValue = tipsMaxValue
            )
        // Each call replaces the whole state. An invalid result drops any previously valid amount.
        state.value = TipsInputUiState(
            tips = if (result.valid) result.amount else null,
            validationError = result.error
        )
    }

    class TipsValue(
        val value: BigDecimal?
    )
}
