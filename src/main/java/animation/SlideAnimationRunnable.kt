/*
 * Slides a content view and a separately animated footer view together over 500 ms to show or hide
 * the content, and stores both started animators in the shared holder.
 */
package animation

import android.animation.ObjectAnimator

/** Раннабл, стартующий анимацию появления/скрытия контента.  */
class SlideAnimationRunnable(
		private val holder: SlideAnimationHolder,
		/** Флаг, показывающий, нужно ли показывать контент. */
		private val show: Boolean
) : Runnable {

	override fun run() {
		// With a single target value each animator starts from the view's current translation;
		// e.g. height 300 and bottom padding 20 move the footer to -280 on show.
		val delta = holder.contentView.measuredHeight.toFloat()
		val paddingBottom = holder.contentView.paddingBottom
		var startValue = if (show) -delta + paddingBottom else 0F
		var rotateAnimation = ObjectAnimator.ofFloat(holder.footerView, "translationY", startValue)
		rotateAnimation.duration = 500L
		rotateAnimation.start()
		holder.panelAnimator = rotateAnimation

		val imageView = holder.contentView
		// On show the content jumps down by its full height before sliding up to 0; on hide it
		// slides from 0 down and becomes GONE when the animation ends.
		imageView.translationY = if (show) delta else 0F
		startValue = if (show) 0F else delta
		rotateAnimation = ObjectAnimator.ofFloat(imageView, "translationY", startValue)
		rotateAnimation.duration = 500L
		if (show) {
			rotateAnimation.addListener(ShowViewListener(show, imageView))
		} else {
			rotateAnimation.addListener(HideViewListener(show, imageView))
		}
		rotateAnimation.start()
		holder.contentAnimator = rotateAnimation
	}

}
