/*
 * Drives a promo code screen. A refresh resets both page counters, then concurrently fetches a
 * minimum amount and the first page of active and past promo codes. It publishes either the
 * combined result or an error through content, while loading is true until the fetch ends. Active
 * and past lists page independently, and each counter advances only when its own page request
 * succeeds.
 */
package promocodes

import app.analytics7.ProfileAnalyticsHolder
import app.api.ProductApi
import app.ui2.BaseViewModel
import com.selronix.model.CurrencyAmount
import result.Result
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import promo.PromoCode
import promocode.usecase.GetMinAmountToUsePromocodeUseCase

class PromocodeViewModel(
    val promoRepository: ProductApi,
    private val getMinAmountToUsePromocodeUseCase: GetMinAmountToUsePromocodeUseCase,
    val analytics: ProfileAnalyticsHolder
) : BaseViewModel() {

    /**
     * Shared flow for one-off Error and Added notifications, kept apart from the persistent screen
     * state.
     */
    val events = MutableSharedFlow<PromocodeEvent>()
    val loading = MutableStateFlow(false)
    val content = MutableStateFlow<ViewState>(ViewState.Idle)

    /**
     * Next page number to request for each list; both start at 1.
     */
    private var activePage: Int = 1
    private var pastPage: Int = 1

    override fun logContentUpdate() {
        super.logContentUpdate()
        loading.value = true

        // Counters reset before launching so the refresh always requests page 1, even after
        // earlier page loads advanced them.
        activePage = 1
        pastPage = 1

        launchBlock {
            // The three requests run concurrently. Any failure among them, including a page result
            // unwrapped by getOrThrow, turns the whole screen into Error rather than a partial
            // Present.
            val result: Result<ViewState.Present> = try {
                val minAmount = async { getMinAmountToUsePromocodeUseCase.getMinAmount() }
                // Each page fetch bumps its own counter on success, so after a fully successful
                // refresh both counters are 2.
                val availablePromocodes = async { getActivePromocodesAndIncreasePage() }
                val unavailablePromocodes = async { getPastPromocodesAndIncreasePage() }

                Result.Success(
                    ViewState.Present(
                        minAmountToUsePromocode = minAmount.await(),
                        availablePromocodes = availablePromocodes.await().getOrThrow(),
                        unavailablePromocodes = unavailablePromocodes.await().getOrThrow()
                    )
                )
            } catch (e: Throwable) {
                Result.Failure(e)
            }

            // Exactly one branch runs, and each clears loading before publishing content.
            if (result is Result.Success) {
                loading.value = false
                content.value = result.data
            }

            if (result is Result.Failure) {
                loading.value = false
                content.value = ViewState.Error(result.error)
            }
        }
    }

    /**
     * Asks for 20 items with ActiveStatuses. A failed request leaves activePage unchanged, so a
     * retry asks for the same page; if page 3 succeeds, activePage becomes 4.
     */
    suspend fun getActivePromocodesAndIncreasePage(): Result<List<PromoCode>> =
        promoRepository.getProductsPage(activePage, 20, ActiveStatuses)
            .map { it.data }
            .onSuccess { activePage++ }

    /**
     * Mirrors the active fetch with PastStatuses and pastPage.
     */
    suspend fun getPastPromocodesAndIncreasePage(): Result<List<PromoCode>> =
        promoRepository.getProductsPage(pastPage, 20, PastStatuses)
            .map { it.data }
            .onSuccess { pastPage++ }

    /**
     * The next page of one list, appended to what is shown.
     */
    suspend fun loadNextPage(type: PromocodeType) = when (type) {
        PromocodeType.ACTIVE -> activePromocodesPageCoroutine()
        PromocodeType.PAST -> pastPromocodesPageCoroutine()
    }

    /**
     * Idle holds until the first load completes; afterwards content is either Present with both
     * lists or Error with the failure.
     */
    sealed class ViewState {
        object Idle : ViewState()
        data class Present(
            val minAmountToUsePromocode: CurrencyAmount,
            val availablePromocodes: List<PromoCode>,
            val unavailablePromocodes: List<PromoCode>
        ) : ViewState()

        data class Error(val error: Throwable) : ViewState()
    }

    sealed class PromocodeEvent {
        data class Error(val error: Throwable) : PromocodeEvent()
        data class Added(val promocode: PromoCode) : PromocodeEvent()
    }

    companion object {
        /**
         * Status filters sent with each page request; "not_available_yet" codes are listed with
         * the active ones.
         */
        val ActiveStatuses = arrayOf("available", "not_available_yet")
        val PastStatuses = arrayOf("unavailable")
    }
}
