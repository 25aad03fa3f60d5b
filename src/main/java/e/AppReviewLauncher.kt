package e

import androidx.fragment.app.FragmentActivity

/** Starts the app's review request on an activity. */
class AppReviewLauncher private constructor(
    private val activity: FragmentActivity
) {

    /** Runs the review request (the app's own rate dialog) on the activity's main thread. */
    fun launch(request: () -> Unit) {
        activity.runOnUiThread(request)
    }

    companion object {
        fun of(activity: FragmentActivity): AppReviewLauncher = AppReviewLauncher(activity)
    }
}
