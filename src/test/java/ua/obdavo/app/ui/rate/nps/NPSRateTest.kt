package ua.obdavo.app.ui.rate.nps

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.authorization.sms.AuthorizationSMSCodeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.SEED_PLACE
import ua.obdavo.app.SEED_PLACE_TITLE
import ua.obdavo.app.SelroNix
import ua.obdavo.app.panMapTo
import ua.obdavo.app.placeOrder
import ua.obdavo.app.ui.address.map.PlaceDetectionFragment

@RunWith(RobolectricTestRunner::class)
class NPSRateTest : AppTestBase() {

    /** A new user signs in by SMS code through the sign-in screens' view model, staying on the first start's map; returns the token. */
    private fun AppRun.signInNewUser(phone: String): String {
        assertTrue(waitUntil { currentDestination == R.id.mapFragment })
        val factory = (navHost.childFragmentManager.primaryNavigationFragment as PlaceDetectionFragment).factory
        val auth = ViewModelProvider(activity, factory)[AuthorizationSMSCodeViewModel::class.java]
        auth.receiveCodeBySms(phone, "UA", "")
        assertTrue(waitUntil { backend.lastOtp(phone.removePrefix("+")) != null })
        auth.authorize(phone, backend.lastOtp(phone.removePrefix("+")))
        val session = (activity.application as SelroNix).sessionCache
        assertTrue(waitUntil { session.isLoggedIn })
        return session.user!!.accessToken!!
    }

    @Test
    fun aScoreDraggedToNineAndACommentReachTheBackendThenHome() {
        AppRun().use { app ->
            // After a new user's first order the backend asks for the survey; the next start shows it.
            app.placeOrder(app.signInNewUser("+380509998877"))
            app.panMapTo(SEED_PLACE)
            assertTrue(app.waitUntil { app.activity.findViewById<TextView>(R.id.tv_current_place)?.text?.toString() == SEED_PLACE_TITLE })
            app.activity.findViewById<View>(R.id.btn_map_save)!!.performClick()
            check(app.waitUntil { app.currentDestination == R.id.npsRateFragment }) { "at ${app.currentDestination}" }
            val rating = app.activity.findViewById<NPSRatingView>(R.id.rv_rating)!!
            assertTrue(app.waitUntil { rating.width > 0 })
            // The thumb starts on 5 in the middle; the user drags it to the tenth of eleven segments.
            val to = rating.width * 9.5f / 11
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to rating.width / 2f, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to))
                rating.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))
            app.activity.findViewById<EditText>(R.id.et_comment)!!.setText(" Fast courier ")
            app.activity.findViewById<View>(R.id.mb_submit_review)!!.performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.homeScreenFragment })
            val survey = app.backend.rows("nps_surveys").single()
            assertEquals(listOf(9, "Fast courier"), listOf(survey["score"], survey["comment"]))
        }
    }
}
