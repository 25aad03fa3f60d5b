// Stand-in for Play Core 1.x's ReviewManager (com.google.android.play.core.review), which no
// registry serves at the versions tried. There is no Play Store here to show an in-app review, so a
// review request fails ("not available"), and a launch finishes at once having shown nothing.
package com.google.android.play.core.review

import android.app.Activity
import com.google.android.play.core.tasks.FinishedTask
import com.google.android.play.core.tasks.Task

class ReviewManager internal constructor() {

    fun requestReviewFlow(): Task<ReviewInfo> =
        FinishedTask.failed(IllegalStateException("In-app review is not available: no Play Store"))

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> =
        FinishedTask.succeededVoid()
}
