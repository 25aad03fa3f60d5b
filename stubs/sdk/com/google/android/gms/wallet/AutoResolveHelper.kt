// Stand-in for Google Pay's AutoResolveHelper (com.google.android.gms:play-services-wallet, not
// served here). There is no payment sheet to show, so nothing is resolved and no result is sent to
// the activity.
package com.google.android.gms.wallet

import android.app.Activity
import com.google.android.gms.tasks.Task

object AutoResolveHelper {
    @JvmStatic
    fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) {
    }
}
