/*
 * Animator listener that hides the view only once the animation ends, so the view stays on screen
 * while it fades out. Its other callbacks do nothing.
 */
package app.tips2

import android.animation.Animator
import android.view.View
import app.ui.setGone

internal class FadeOutListener(
    private val view: View
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        view.setGone()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
