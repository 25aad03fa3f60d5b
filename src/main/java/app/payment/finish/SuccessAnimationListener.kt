/*
 * Ends the looping payment animation once the payment is done, then chains the follow-up
 * animations. The update listener checks every frame for isPaymentInProgress and for more than
 * 1000 ms since the fragment's pendingOrderId value. It then lets the in-progress animation finish
 * its current play. The end listener switches to the ready state, plays the ready animation and
 * attaches OrderInfoRevealListener to it.
 */
package app.payment.finish

import android.animation.Animator
import android.animation.ValueAnimator
import app.binding.PromoScreenBinding
import com.airbnb.lottie.LottieAnimationView
import ua.obdavo.app.ui.payment.finish.PaymentFinishFragment

class SuccessAnimationListener(
    private val fragment: PaymentFinishFragment,
    private val binding: PromoScreenBinding
) : ValueAnimator.AnimatorUpdateListener {

    class SuccessAnimationEndListener(
        private val view: LottieAnimationView,
        private val listener: SuccessAnimationListener
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {}

        /**
         * When the in-progress animation ends, the ready state is shown first. The ready animation
         * then plays, with a reveal listener sized to that animation's own duration.
         */
        override fun onAnimationEnd(animation: Animator) {
            (listener.fragment.requireBinding as PromoScreenBinding)
                .let { binding ->
                    listener.fragment.showPaymentReadyState()
                    with(binding.lavPaymentStatReady) {
                        playAnimation()
                        addAnimatorUpdateListener(
                            OrderInfoRevealListener(
                                fragment = listener.fragment,
                                totalDuration = duration
                            )
                        )
                    }
                    // The listener removes itself, so a later end on the same view does not replay
                    // the ready sequence.
                    view.removeAnimatorListener(this)
                }
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (fragment.isPaymentInProgress &&
            System.currentTimeMillis() - fragment.pendingOrderId > 1000
        ) {
            // Removing itself first ensures the end listener is attached only once.
            animation.removeUpdateListener(this)
            with(binding.lavPaymentState) {
                addAnimatorListener(SuccessAnimationEndListener(this, listener = this@SuccessAnimationListener))
                // A repeat count of 0 stops further loops, so the animation ends after its current
                // play and the end listener fires.
                repeatCount = 0
            }
        }
    }
}
