package ua.obdavo.app.ui.profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.authorization.sms.AuthorizationSMSCodeViewModel
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import ua.obdavo.app.AppRun
import ua.obdavo.app.R
import ua.obdavo.app.SelroNix
import ua.obdavo.app.ui.address.map.PlaceDetectionFragment

/**
 * Signs the seed's user in through the sign-in screens' own view model (code by SMS, then the code
 * verified), from the map that a first start shows, and leaves the app on [destination].
 */
internal fun AppRun.signIn(destination: Int, phone: String = "+380501234567") {
    assertTrue(waitUntil { currentDestination == R.id.mapFragment })
    val factory = (navHost.childFragmentManager.primaryNavigationFragment as PlaceDetectionFragment).factory
    val auth = ViewModelProvider(activity, factory)[AuthorizationSMSCodeViewModel::class.java]
    auth.receiveCodeBySms(phone, "UA", "")
    // The app sends the number without its "+".
    val code = { backend.lastOtp(phone) ?: backend.lastOtp(phone.removePrefix("+")) }
    assertTrue(waitUntil { code() != null })
    auth.authorize(phone, code())
    assertTrue(waitUntil { (RuntimeEnvironment.getApplication() as SelroNix).sessionCache.isLoggedIn })
    navHost.navController.navigate(destination)
}

/** Signed in, the order history, and in it the order whose total is [total] opened. */
internal fun AppRun.openOrderFromHistory(total: String) {
    signIn(R.id.action_global_orderHistoryFragment)
    check(waitUntil { total in visibleTexts() }) { "the order history shows ${visibleTexts()}" }
    click(total)
}

/** Clicks the view that shows [text], or its nearest ancestor that listens for clicks. */
internal fun AppRun.click(text: String, root: View = activity.window.decorView) {
    fun find(v: View): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var v: View? = find(root) ?: throw AssertionError("no \"$text\" in ${visibleTexts(root)}")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
}
