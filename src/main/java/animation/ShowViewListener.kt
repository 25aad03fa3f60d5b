package animation

import android.animation.Animator
import android.view.View

/** Листенер, показывающий view при старте анимации.  */
class ShowViewListener(show: Boolean, private val view: View) : Animator.AnimatorListener {

	/**
	 * Visible from the first frame so the slide-in is seen; a cancel leaves it visible.
	 */
	override fun onAnimationStart(animator: Animator) {
		view.visibility = View.VISIBLE
	}

	override fun onAnimationEnd(animator: Animator) {
		// Do nothing
	}

	override fun onAnimationCancel(animator: Animator) {
		// Do nothing
	}

	override fun onAnimationRepeat(animator: Animator) {
		// Do nothing
	}
}
