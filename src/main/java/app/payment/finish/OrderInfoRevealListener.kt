/*
 * Listener on the ready-state animation. Once its progress passes 0.6, it shows the order info
 * block and starts a separate 0-to-1 animator that drives OrderInfoFadeListener. The fragment's
 * isOrderOnly flag keeps this from happening more than once.
 */
package app.payment.finish

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PromoScreenBinding
import app.ui2.animatedFloat
import ua.obdavo.app.ui.payment.finish.PaymentFinishFragment

class OrderInfoRevealListener(
    private val fragment: PaymentFinishFragment,
    private val totalDuration: Long,
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // isOrderOnly is set on the first pass even when the binding is not a
            // PromoScreenBinding, so later frames never start a second fade.
            if (animation.animatedFloat > 0.6f && !fragment.isOrderOnly) {
                (fragment.binding as? PromoScreenBinding)
                    ?.let { binding ->
                        val remainingDuration =
                            (totalDuration * (1 - animation.animatedFloat) * 0.7f).toLong()
                        binding.clOrderInfo.visibility = View.VISIBLE
                        ValueAnimator.ofFloat(0f, 1f).apply {
                            // The fade gets 70% of the time left in the parent animation. For
                            // example, a total of 2000 ms at progress 0.65 gives 2000 × 0.35 × 0.7
                            // = 490 ms.
                            duration = remainingDuration
                            // The base guideline percent is read once, at this point, from the
                            // guideline's layout params. Those params must be
                            // ConstraintLayout.LayoutParams, or the cast throws.
                            addUpdateListener(
                                OrderInfoFadeListener(
                                    fragment = fragment,
                                    baseGuidelinePercent = (binding.guideline.layoutParams as ConstraintLayout.LayoutParams)
                                        .guidePercent
                                )
                            )
                            start()
                        }
                    }
                fragment.isOrderOnly = true
            }
        }
    }
