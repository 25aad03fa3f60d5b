/*
 * Per-frame listener for the fade-in of the order info block. It moves the layout guideline and
 * sets the block's alpha from the animator's progress. On the frame whose value is exactly 1, it
 * marks the success animation as finished in the view model's UI state.
 */
package app.payment.finish

import android.animation.ValueAnimator
import app.binding.PromoScreenBinding
import app.payment2.PaymentResult
import app.ui2.animatedFloat
import ua.obdavo.app.ui.payment.finish.PaymentFinishFragment

class OrderInfoFadeListener(
    private val fragment: PaymentFinishFragment,
    private val baseGuidelinePercent: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The guideline starts 0.05 past its base and eases back to it. With a base of 0.4,
        // animatedFloat 0 gives 0.45, 0.5 gives 0.425 and 1 gives 0.4.
        val guidelinePercent =
            (1 - animation.animatedFloat) * 0.05f + baseGuidelinePercent
        (fragment.binding as? PromoScreenBinding)?.let { binding ->
            binding.guideline.setGuidelinePercent(guidelinePercent)
            // Alpha tracks the same progress. When the raw value is exactly 1f, a Success is
            // copied with isSuccessAnimationFinished set to true, which is the case where
            // PaymentStateEmitter shows the payment result. Any other state is left alone.
            binding.clOrderInfo.alpha = animation.animatedFloat
            (animation.animatedValue as? Float)?.takeIf { it == 1f }?.let {
                (fragment.viewModel.mutableUiState.value as? PaymentResult.Success)
                    ?.let { currentState ->
                        fragment.viewModel.mutableUiState.value =
                            PaymentResult.Success(
                                order = currentState.order,
                                orderPayment = currentState.orderPayment,
                                isSuccessAnimationFinished = true,
                                referralDiscount = currentState.referralDiscount
                            )
                    }
            }
        }
    }
}
