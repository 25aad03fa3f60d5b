/*
 * Sends the cart-abandoned marketing trigger for the pending order.
 */
package app.cart.usecase

import marketing.MarketingEventType

class SendWhenOrderNotEmptyUseCase(
    private val getOrderUseCase: GetPendingOrderUseCase,
    private val pullAbandonCartTriggerUseCase: PullAbandonCartTriggerUseCase
) {
  suspend operator fun invoke() {
    val order = getOrderUseCase()
    // An order with no attributes sends nothing, so an empty cart never triggers.
    if (!order.noAttributes) {
      val type = MarketingEventType.CART_WAS_ABANDONED
      pullAbandonCartTriggerUseCase.triggersRepository.pullCartTrigger(type)
    }
  }
}
