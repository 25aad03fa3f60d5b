/*
 * Runs when the payment-finish animation ends and decides whether to offer a rating prompt. It
 * reads the shown count and the last shown time from the storage of the fragment's rate-dialog
 * conditions. If a prompt is allowed, a review launcher runs, and its callback shows the rating
 * dialog.
 */
package app.payment.finish

import android.animation.Animator
import app.rate.RateTheAppDialogFragment
import app.launch.RateTheAppConditions
import e.AppReviewLauncher
import java.time.Duration
import java.time.LocalDateTime
import ua.obdavo.app.ui.payment.finish.PaymentFinishFragment

class PaymentFinishAnimationListener(
    val fragment: PaymentFinishFragment
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        val conditions = fragment.rateTheAppDialogManager.conditions as RateTheAppConditions
        // A prompt is allowed only when fewer than 4 were shown and either none was shown yet or
        // the last was at least 30 whole days ago. toDays truncates, so a prompt 29.9 days ago
        // counts as 29 and is refused.
        val canShowRateDialog = if (conditions.storage.shownCount() < 4) {
            val lastShownAt = conditions.storage.lastShownAt()
            lastShownAt == null || Duration.between(lastShownAt, LocalDateTime.now()).toDays() >= 30
        } else {
            false
        }
        if (canShowRateDialog) {
            // A null activity, as when the fragment is detached, skips the prompt.
            fragment.activity?.let { context ->
                val reviewManager = AppReviewLauncher.of(context)
                reviewManager.launch {
                    RateTheAppDialogFragment().show(context.supportFragmentManager, "rate_dialog")
                }
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
