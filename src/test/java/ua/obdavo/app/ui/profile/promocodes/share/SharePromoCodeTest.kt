package ua.obdavo.app.ui.profile.promocodes.share

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.clickRow
import ua.obdavo.app.ui.profile.find
import ua.obdavo.app.ui.profile.settings.toSignedInProfile

@RunWith(RobolectricTestRunner::class)
class SharePromoCodeTest : AppTestBase() {

    @Test
    fun theReferralCodeFromTheProfileIsSharedAsText() {
        AppRun().use { app ->
            app.toSignedInProfile(delivering = true)
            app.clickRow(R.id.rv_profile_details_content, app.activity.getString(R.string.profile_details_referral_promo_label))
            // The stand-in's referral_settings gives the seed's user (id 1) the code REF1.
            assertTrue(app.waitUntil { app.currentDestination == R.id.sharePromoCodeFragment && "REF1" in app.visibleTexts() })
            app.find(R.id.btn_share_promo_code).performClick()
            assertTrue(app.waitUntil { shadowOf(app.activity).peekNextStartedActivity() != null })
            val shared = shadowOf(app.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, shared.action)
            assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!, "REF1" in shared.getStringExtra(Intent.EXTRA_TEXT)!!)
        }
    }
}
