/*
 * Builds the courier tip state for an order review. It reads cached tip settings concurrently,
 * finds a payment option valid for a courier tip, then turns the settings into min and max amounts
 * and a list of preset options that ends in a custom entry. It returns Hidden when the tip
 * settings are null or no payment option fits.
 */
package app.tips2

import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.math.BigDecimal
import ua.obdavo.domain.models.Order

internal class CourierTipsContinuation(
    private val viewModel: OrderReviewViewModel,
    private val order: Order
) {
    suspend operator fun invoke(): TipsState = coroutineScope {
        // Runs in async so the cache read overlaps the payment option request that follows.
        val tips =
            async {
                viewModel.startupCache.getTips()
            }
        val shopId = order.supplier?.id

        val paymentOptionsDeferred = viewModel.getEnabledPaymentOptions(supplierId = shopId)
        val tipsOptions =
            when (val result = tips?.await()) {
                // Null settings hide tips before the tip payment option check runs.
                null -> return@coroutineScope TipsState.Hidden
                else -> result
            }

        val courierTipPaymentOption =
            viewModel.getValidPaymentOptionForCourierTipUseCase(
                order,
                paymentOptionsDeferred
            )
                ?: return@coroutineScope TipsState.Hidden

        // Min and max share the order's currency, and XXX is the fallback when the order has no
        // price.
        val currency = order.price?.currency ?: Currency.XXX
        val minTips = CurrencyAmount.fromNumber(value = tipsOptions.minValue, currency)
        val maxTips = CurrencyAmount.fromNumber(value = tipsOptions.maxValue, currency)
        // Each preset uses its list position as its id. For example, defaultList [10, 20, 50]
        // gives ids 0, 1 and 2. The custom entry gets id 3 because size is read before add.
        val tipsList = tipsOptions.defaultList.mapIndexed { index, i ->
            TipsOptionUI(
                id = index,
                amount = BigDecimal.valueOf(i.toLong())
            )
        }.toMutableList().apply {
            // Trailing entry that lets the user enter a custom tip
            this.add(
                TipsOptionUI(
                    id = size,
                    amount = TipsOptionUI.NEGATIVE_ONE,
                    custom = true
                )
            )
        }

        // Tips is returned even when isTipsAvailable is false, so visibility travels in
        // shouldShow.
        TipsState.Tips(
            shouldShow = tipsOptions.isTipsAvailable,
            minTips = minTips,
            maxTips = maxTips,
            paymentOption = courierTipPaymentOption,
            tipsOptions = tipsList
        )
    }
}
