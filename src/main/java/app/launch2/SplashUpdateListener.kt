package app.launch2

import android.animation.ValueAnimator
import ua.obdavo.app.ui.launch.SplashAnimatedView

/**
 * Feeds the animated radius to the splash, so the reveal circle grows with the animation.
 */
internal class SplashUpdateListener(private val splashView: SplashAnimatedView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        splashView.revealRadius = animation.animatedValue as Float
    }
}
