package ua.obdavo.app.ui.main.v2

import android.view.View
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.deliverToSeedPlace
import ua.obdavo.app.ui.profile.settings.givePushToken

@RunWith(RobolectricTestRunner::class)
class PushNotificationsConsentTest : AppTestBase() {

    @Test
    fun homeAsksADeviceThatHasNotAnsweredForPushConsentAndSendsTheAnswer() {
        AppRun().use { app ->
            app.givePushToken()
            app.deliverToSeedPlace()
            val sheet = {
                (app.navHost.childFragmentManager.primaryNavigationFragment as? HomeScreenFragment)
                    ?.childFragmentManager?.findFragmentByTag("PushNotificationsConsentFragment") as? DialogFragment
            }
            assertTrue(app.backend.rows("devices").toString(), app.waitUntil { sheet()?.dialog?.isShowing == true })
            sheet()!!.dialog!!.findViewById<View>(R.id.btnCancel)!!.performClick()
            assertTrue(app.backend.rows("devices").toString(), app.waitUntil {
                app.backend.rows("devices").any { it["device_id"] == "push-token-1" && it["consented_push_notification"] == false }
            })
            assertTrue(app.waitUntil { sheet() == null })
        }
    }
}
