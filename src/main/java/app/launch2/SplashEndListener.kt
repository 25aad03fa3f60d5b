/*
 * When the animation it is attached to ends, runs each pending action registered on the splash
 * view, then clears the list so no action runs twice.
 */
package app.launch2

import android.animation.Animator
import ua.obdavo.app.ui.launch.SplashAnimatedView

internal class SplashEndListener(private val splashView: SplashAnimatedView) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
        // no op
    }

    override fun onAnimationEnd(animation: Animator) {
        for (action in splashView.listeners) {
            action.invoke()
        }
        splashView.listeners.clear()
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so the pending actions still run.
     */
    override fun onAnimationCancel(animation: Animator) {
        // no op
    }

    override fun onAnimationStart(animation: Animator) {
        // no op
    }
}
