/*
 * Parses change text in the loaded supplier's currency and stores it on the current supplier's
 * pending order.
 */
package app.cart2

import app.ui2.asLoadedOrNull
import com.selronix.model.CurrencyAmount

public class SetChangeJob(private val viewModel: CartViewModel, private val change: String?) {
  public suspend fun run() {
    val currency = viewModel.stateFlow.asLoadedOrNull()?.supplier?.currency
    // Nothing is stored if data isn't loaded, the supplier has no currency, or the text is null or
    // blank.
    if (currency != null && !change.isNullOrBlank()) {
      val changeAmount = if (change != null) {
        CurrencyAmount.fromString(change, currency)
      } else {
        CurrencyAmount.zero(currency)
      }
      val currentChange = changeAmount
      viewModel.setChangePendingOrderUseCase.invoke(viewModel.supplierId.get().toLong(),
          currentChange)
    }
  }
}
