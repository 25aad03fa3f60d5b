/*
 * When the first splash animation ends, starts three animations at once. The splash logo slides
 * out to the right, the logo view slides in from the left, and a value runs from 0 to the view's
 * diagonal; its updates go to SplashUpdateListener and its end to SplashEndListener.
 */
package app.launch2

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import kotlin.math.hypot
import ua.obdavo.app.ui.launch.SplashAnimatedView

internal class SplashStartListener(
    private val splashView: SplashAnimatedView,
    private val logo: View
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
        // no op
    }

    override fun onAnimationEnd(animation: Animator) {
        // Moving by the width minus left puts the logo's left edge at the splash view's right
        // edge.
        ObjectAnimator.ofFloat(
            splashView.logoView,
            "translationX",
            (splashView.width - splashView.logoView.left).toFloat()
        ).apply {
            duration = 300
            interpolator = AccelerateInterpolator()
            start()
        }

        // Starts 10% of its width to the left, e.g. -20 px for a 200 px logo, then returns to 0.
        logo.translationX = logo.width.toFloat() * -0.1f
        ObjectAnimator.ofFloat(logo, "translationX", 0f).apply {
            duration = 500
            start()
        }

        // The diagonal, about 2203 for 1080 by 1920, is the longest distance within the view.
        val radius = hypot(splashView.width.toDouble(), splashView.height.toDouble()).toFloat()
        ValueAnimator.ofFloat(0f, radius).apply {
            duration = 1000
            addListener(SplashEndListener(splashView))
            addUpdateListener(SplashUpdateListener(splashView))
            start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // no op
    }

    override fun onAnimationStart(animation: Animator) {
        // no op
    }
}
