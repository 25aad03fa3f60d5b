package ua.obdavo.app.ui.payment.finish

import android.animation.ValueAnimator
import android.content.Context
import app.rate.RateTheAppDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowValueAnimator
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.cart.signedInCart

@RunWith(RobolectricTestRunner::class)
// As on a phone: windows show (Robolectric marks them visible only under its native graphics) and an
// endless animation repeats until told otherwise, so the screen's pending animation plays on until the order is in.
@Config(qualifiers = "h2000dp", shadows = [EndlessRepeat::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentFinishTest : AppTestBase() {

    @Test
    fun theFinishedOrdersScreenOffersTheRatingAndKeepsTheStarsGiven() = AppRun().use { app ->
        // A cash order of the round-the-clock shop's bread, from its signed-in cart, as CartTest places one.
        val cart = app.signedInCart().first
        cart.requireBinding.mainButton.binding.commonButtonView.performClick()
        check(app.waitUntil { app.currentDestination == R.id.paymentFinishFragment }) { "at ${app.currentDestination}" }
        // Once the order's animations have played, the rating is offered.
        var dialog: RateTheAppDialogFragment? = null
        check(app.waitUntil {
            dialog = app.activity.supportFragmentManager.findFragmentByTag("rate_dialog") as? RateTheAppDialogFragment
            dialog?.binding?.icon3?.hasOnClickListeners() == true
        }) { "no rating offered; showing ${app.visibleTexts()}" }
        dialog!!.binding!!.icon3.performClick()
        // Three stars only thank the user and close the dialog; the stars and the showing are kept.
        check(app.waitUntil { !dialog!!.isAdded }) { "the dialog stays; showing ${app.visibleTexts()}" }
        val prefs = app.activity.getSharedPreferences("app_cache", Context.MODE_PRIVATE)
        assertEquals(listOf(3, 1), listOf(prefs.getInt("app_rating", -1), prefs.getInt("rate_dialog_shown_count", 0)))
    }
}

/** ValueAnimator whose endless repeat stays endless (Robolectric's own shadow ends it after one repeat). */
@Implements(ValueAnimator::class)
class EndlessRepeat : ShadowValueAnimator() {
    @RealObject lateinit var animator: ValueAnimator

    @Implementation
    public override fun setRepeatCount(count: Int) = reflector(Real::class.java, animator).setRepeatCount(count)

    @ForType(ValueAnimator::class)
    interface Real { @Direct fun setRepeatCount(count: Int) }
}
