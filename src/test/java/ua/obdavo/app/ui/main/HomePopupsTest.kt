package ua.obdavo.app.ui.main

import android.app.NotificationManager
import android.view.View
import app.ui.extensions2.PromotionDetailsDialog
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.deliverToSeedPlace
import ua.obdavo.app.notification.MessagingService

@RunWith(RobolectricTestRunner::class)
class HomePopupsTest : AppTestBase() {

    /** A loyalty push tapped while the app is open shows its promotion popup; its skip button closes it. */
    @Test
    fun aTappedLoyaltyPushShowsItsPromotion() {
        AppRun().use { app ->
            app.deliverToSeedPlace()
            Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(
                RemoteMessage.Builder("obdavo@fcm").setData(mapOf(
                    "es_interaction_id" to "interaction-9", "es_title" to "Points doubled", "es_content" to "Today only",
                    "type" to "loyalty_message", "title" to "Double points", "message" to "Every order today earns double points.",
                    "action_title" to "Order now", "skip_title" to "Later", "image_url" to "https://img.example/loyalty.png",
                    "deep_link_url" to "obdavo://home",
                )).build())
            val shown = shadowOf(app.activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
            app.controller.newIntent(shadowOf(shown.contentIntent).savedIntent)

            val popup = { app.activity.supportFragmentManager.findFragmentByTag("popup") as PromotionDetailsDialog? }
            val texts = { popup()?.dialog?.window?.decorView?.let(app::visibleTexts).orEmpty() }
            assertTrue(texts().toString(), app.waitUntil {
                texts().containsAll(listOf("Double points", "Every order today earns double points.", "Order now", "Later"))
            })
            popup()!!.dialog!!.findViewById<View>(R.id.btn_promotion_skip)!!.performClick()
            assertTrue(texts().toString(), app.waitUntil { popup() == null })
        }
    }
}
