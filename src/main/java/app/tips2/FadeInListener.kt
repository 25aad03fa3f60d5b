/*
 * Animator listener that makes the view visible as soon as the animation starts, so a fade-in is
 * seen from its first frame. Its other callbacks do nothing.
 */
package app.tips2

import android.animation.Animator
import android.view.View
import app.ui.setVisible

internal class FadeInListener(
    private val view: View
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        view.setVisible()
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
