/*
 * Receives the result of the review info request. On success, with the fragment still attached to
 * an activity, it launches the review flow. When that flow finishes, it dismisses the dialog once
 * the view lifecycle is resumed. A failed request or a detached fragment does nothing and leaves
 * the dialog open.
 */
package app.rate

import app.ui.extensions.viewLifecycleScope
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

class ReviewFlowListener(
    private val fragment: RateTheAppDialogFragment,
    private val manager: ReviewManager
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            fragment.activity?.let { activity ->
                val reviewInfo = task.result
                manager.launchReviewFlow(activity, reviewInfo)
                    .addOnCompleteListener(LaunchCompleteListener(this@ReviewFlowListener, task))
            }
        }
    }

    private class LaunchCompleteListener(
        private val reviewFlowListener: ReviewFlowListener,
        task: Task<ReviewInfo>
    ) : OnCompleteListener<Void> {
        /**
         * Runs whether or not the launch succeeded, because the task is never inspected. An
         * IllegalStateException from reaching the view lifecycle scope is swallowed.
         */
        override fun onComplete(it: Task<Void>) {
            try {
                reviewFlowListener.fragment.viewLifecycleScope.launchWhenResumed {
                    reviewFlowListener.fragment.dismissDialog()
                }
            } catch (e: IllegalStateException) {
                // The fragment's lifecycle is not valid
            }
        }
    }
}
