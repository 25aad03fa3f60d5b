package paymentfinish

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import ua.obdavo.app.ui.payment.finish.PaymentFinishFragment

/**
 * Notes when the in-progress animation starts (in pendingOrderId), which SuccessAnimationListener
 * measures its 1000 ms from; it removes itself after the first start.
 */
class AnimationStateListener(
    private val view: LottieAnimationView,
    private val fragment: PaymentFinishFragment
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        fragment.pendingOrderId = System.currentTimeMillis()
        view.removeAnimatorListener(this)
    }

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
