/*
 * Picks the analytics event builder for a delete-account domain event by matching its name
 * exactly. Each builder type serves two names, told apart by an integer variant of 1 or 2. Any
 * other name yields null, so the caller gets no builder.
 */
package app.analytics4

import app.analytics.events.DeleteAccountScreenEvent
import app.analytics.events.ErrorScreenEvent
import app.analytics.events2.PromoBannerEvent
import app.analytics10.AnalyticsEvent
import app.analytics11.AnalyticsEventBuilder
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

object DeleteAccountEventMapper : AnalyticsEvent {
   override fun create(
      domainEvent: Event, firebaseAnalytics: FirebaseAnalytics
   ): AnalyticsEventBuilder? = when(domainEvent.name) {
      "click_delete_account_profile" ->
         DeleteAccountScreenEvent(domainEvent, firebaseAnalytics, 1)
      "view_error_delete_account_screen_profile" ->
         DeleteAccountScreenEvent(domainEvent, firebaseAnalytics, 2)
      "click_got_it_delete_account_profile" ->
         PromoBannerEvent(domainEvent, firebaseAnalytics, 1)
      "view_successful_delete_account_profile" ->
         PromoBannerEvent(domainEvent, firebaseAnalytics, 2)
      "view_delete_account_screen_profile" ->
         ErrorScreenEvent(domainEvent, firebaseAnalytics, 1)
      else ->
      null
   }
}
