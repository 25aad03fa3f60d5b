package ua.obdavo.app.ui.step

import androidx.core.os.bundleOf
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import referral.ReferralInstructionProvider
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.step.payload.ExplanationByStepsPayload
import ua.obdavo.app.ui.step.payload.TextType
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class ExplanationByStepTest : AppTestBase() {

    /** The referral "how it works" payload, as the share screen's Learn more builds it, shows its steps numbered. */
    @Test
    fun stepsAreShownNumberedUnderTheTitle() {
        AppRun().use { app ->
            assertTrue(app.waitUntil { app.currentDestination == R.id.mapFragment })
            val uah = { v: Int -> CurrencyAmount(BigDecimal(v), Currency.UAH) }
            val payload = ExplanationByStepsPayload(
                TextType.fromResId(R.string.profile_details_referral_promo_how_to_title),
                ReferralInstructionProvider(app.activity).getExplanation(uah(100), uah(300))
            )
            app.navHost.navController.navigate(R.id.explanationByStepFragment, bundleOf("payload" to payload))
            val texts = { app.visibleTexts() }
            assertTrue(texts().toString(), app.waitUntil { app.activity.getString(R.string.profile_details_referral_promo_how_to_reward_title) in texts() })
            val shown = texts()
            assertEquals(app.activity.getString(R.string.profile_details_referral_promo_how_to_title), shown.first())
            assertTrue(shown.toString(), shown.containsAll(listOf("1", "2", "3")))
            assertTrue(shown.toString(), shown.any { it == app.activity.getString(R.string.profile_details_referral_promo_how_to_order_description, "300 UAH") })
        }
    }
}
