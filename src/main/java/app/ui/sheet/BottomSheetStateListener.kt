/*
 * Animator listener that sets the view's bottom-sheet peek height to each animated value. The
 * animator must emit Int values for the cast to succeed.
 */
package app.ui.sheet

import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetStateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator) {
    val sheet = BottomSheetBehavior.from(view)
    sheet.setPeekHeight(animator.animatedValue as Int)
  }
}
