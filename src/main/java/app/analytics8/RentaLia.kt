/*
 * Turns subscription-screen actions into named analytics Events and hands each to the injected
 * ResultListener through onResult. Subscription-specific actions go through the private track
 * helper, which fills the id and optional price parameters. Screen-view and navigation clicks send
 * an empty parameter map. Nothing is kept between calls.
 */
package app.analytics8

import app.analytics5.ResultListener
import app.menu.Event
import com.selronix.model.CurrencyAmount

class RentaLia(val analytics: ResultListener) {

  /**
   * The status travels as the string "1" for active and "0" otherwise, not as a boolean.
   */
  fun trackSubscriptionScreen(isActive: Boolean) {
    analytics.onResult(
      Event(
        name = "view_subscription_screen",
        params = mapOf("subscription_status" to if (isActive) "1" else "0"),
      ),
    )
  }

  fun clickSuccessPaymentSubscription(subscriptionId: Long) =
    track("click_success_payment_subscription", subscriptionId)

  fun openCancelSubscriptionPopup(subscriptionId: Long, price: CurrencyAmount) =
    track("open_cancel_subscription_popup", subscriptionId, price)

  fun clickSubscriptionPostpayCancelSubscription(subscriptionId: Long, price: CurrencyAmount) =
    track("click_subscription_postpay_cancel_subscription", subscriptionId, price)

  fun clickSubscriptionResumeSubscription(subscriptionId: Long, price: CurrencyAmount) =
    track("click_subscription_resume_subscription", subscriptionId, price)

  fun clickBackHome() = analytics.onResult(Event("click_back_home", emptyMap()))

  fun clickAddNewCard() = analytics.onResult(Event("click_add_new_card_subscription", emptyMap()))

  fun viewPopupResumeSubscription() = analytics.onResult(Event("view_popup_resume_subscription", emptyMap()))

  fun clickPaymentMethods() = analytics.onResult(Event("click_payment_methods", emptyMap()))

  /**
   * Same parameters as the pay click: the id, and with a price its amount and currency code.
   */
  private fun track(name: String, subscriptionId: Long, price: CurrencyAmount? = null) {
    // Every value is a string. The map is mutable so the price keys can be added only when a price
    // is given.
    val params = mutableMapOf("subscription_id" to subscriptionId.toString())
    if (price != null) {
      // Written as a plain decimal string, so for example an amount of 1E+3 is sent as 1000.
      params["subscription_price"] = price.amount.toPlainString()
      params["currency"] = price.currency.code
    }
    analytics.onResult(Event(name, params))
  }
}
