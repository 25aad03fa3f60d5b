package ua.obdavo.app.ui.profile.subscription

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.clickRow
import ua.obdavo.app.ui.profile.find
import ua.obdavo.app.ui.profile.settings.toSignedInProfile

@RunWith(RobolectricTestRunner::class)
class SubscriptionDetailsTest : AppTestBase() {

    @Test
    fun subscribingWithTheSavedCardSendsTheDefaultSubscriptionAndShowsTheOutcome() {
        AppRun().use { app ->
            app.toSignedInProfile(delivering = true)
            app.clickRow(R.id.rv_profile_details_content, app.activity.getString(R.string.profile_details_subscription_name))
            val subscribe = { app.find(R.id.btn_subscribe) }
            assertTrue(app.visibleTexts().toString(), app.waitUntil { app.currentDestination == R.id.subscriptionDetailsFragment && subscribe().isShown })
            // The saved card, masked, pays for it.
            assertTrue(app.visibleTexts().toString(), "4111 \u2022\u2022\u2022\u2022 1" in app.visibleTexts())
            subscribe().performClick()
            val done = app.activity.getString(R.string.subscription_new_user_success_button)
            assertTrue(app.visibleTexts().toString(), app.waitUntil { done in app.visibleTexts() })
            // The seed's default subscription for UA (301), paid with the user's saved card (31).
            val sent = app.backend.rows("user_subscriptions").single()
            assertEquals(listOf(301L, 31L), listOf(sent["subscription_id"], sent["credit_card_id"]).map { (it as Number).toLong() })
        }
    }
}
