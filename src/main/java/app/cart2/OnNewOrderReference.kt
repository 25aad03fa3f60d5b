/*
 * Reacts to a new pending order by reducing the cart view model's state. An order with no
 * attributes resets the cart to idle. Any other order has its prices, delivery discounts and
 * change-for check recomputed from the loaded state's supplier, promocode, payment method and
 * subscription.
 */
package app.cart2

import app.ui2.requireData
import app.order2.PendingOrder

public class OnNewOrderReference(private val viewModel: CartViewModel) : Function1<PendingOrder, Unit> {
  public override fun invoke(order: PendingOrder) {
    viewModel.reduceState(
        if (order.attributes.isEmpty()) {
      CartState.Idle
    } else {
      val state = viewModel.stateFlow.requireData()
      val totals = viewModel.calculateOrderPrices(
          supplier = state.supplier,
          order = order,
          promocode = state.promoState.selectedPromocode,
          discount = state.paymentMethod,
          subscriptionState = state.subscriptionData.subscriptionState
      )
      val discounts = viewModel.calculateTotals(state.supplier, order)
      // With change for 100 and a total of 150 the flag is true, with 200 it is false, and a null
      // change amount always gives false.
      val changeFor = order.changeFor
      // Flags a change amount that is below the order total.
      val changeForState = ChangeForState(changeFor,
          changeFor?.amount?.let { it < totals.total.amount } == true, totals.total)
      CartState.OrderChanged(
          order = order,
          prices = totals,
          changeForState = changeForState,
          isAuthorized = viewModel.isUserAuthorized(),
          calculatedDeliveryDiscount = discounts
      )
    })
  }
}
