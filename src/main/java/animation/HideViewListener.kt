package animation

import android.animation.Animator
import android.view.View

/** Листенер, скрывающий view по окончании анимации.  */
class HideViewListener(show: Boolean, private val view: View) : Animator.AnimatorListener {

	/**
	 * Animator calls onAnimationEnd after a cancel too, so a cancelled hide still ends GONE.
	 */
	override fun onAnimationEnd(animator: Animator) {
		view.visibility = View.GONE
	}

	override fun onAnimationStart(animator: Animator) {
		// Do nothing
	}

	override fun onAnimationCancel(animator: Animator) {
		// Do nothing
	}

	override fun onAnimationRepeat(animator: Animator) {
		// Do nothing
	}
}
