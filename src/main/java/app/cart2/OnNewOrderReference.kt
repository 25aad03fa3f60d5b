package app.cart2

import base.requireData
import app.order2.PendingOrder

public class OnNewOrderReference(private val viewModel: CartViewModel) : Function1<PendingOrder, Unit> {
  public override fun invoke(order: PendingOrder) {
    viewModel.reduceState(
        if (order.isEmpty()) {
      CartState.Idle
    } else {
      val state = requireData(viewModel.stateFlow)
      // Prices depend on promo, payment method and subscription, so any of these changing needs a
      // recompute.
      val totals = viewModel.calculateOrderPrices(
          supplier = state.supplier,
          pendingOrder = order,
          selectedPromo = state.promoState.selectedPromo(),
          paymentOption = state.paymentMethod,
          hasActiveSubscription = state.subscriptionData.hasActiveSubscription
      )
      val discounts = viewModel.calculateTotals(state.supplier, order)
      val changeFor = order.changeFor
      // Flags a change amount that is below the order total.
      val changeForState = ChangeForState(changeFor,
          changeFor?.value?.let { it < totals.total.value } == true, totals.total)
      // Skipped when there is no cart summary.
      viewModel.cartSummary?.onPendingOrderChanged(order)
      CartState.OrderChanged(
          pendingOrder = order,
          orderPrices = totals,
          changeForState = changeForState,
          isAuthorized = viewModel.isUserAuthorized(),
          discountsUi = discounts
      )
    })
  }
}
