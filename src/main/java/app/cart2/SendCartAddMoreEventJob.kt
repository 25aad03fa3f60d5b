/*
 * Logs an analytics supplier click through the fragment's add-more use case.
 */
package app.cart2

import ua.obdavo.app.ui.cart.CartFragment
import ua.obdavo.domain.models.Supplier

public class SendCartAddMoreEventJob(private val fragment: CartFragment, private val supplier: Supplier) {
  public fun run() {
    fragment.logAnalyticsCartAddMoreUseCase.logSupplierClick(supplier)
  }
}
