// Stand-in for Google Pay's AutoResolveHelper (com.google.android.gms:play-services-wallet, not
// served here). It opens the wallet's payment sheet for a result, which comes back to the
// activity's onActivityResult with the request code. No wallet app answers here, so the payment
// stays unpaid until the user (a test) closes the sheet or pays in it.
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.Task

object AutoResolveHelper {
    const val ACTION_PAYMENT_SHEET = "com.google.android.gms.wallet.PAYMENT_SHEET"

    @JvmStatic
    fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) {
        activity.startActivityForResult(Intent(ACTION_PAYMENT_SHEET), requestCode)
    }
}
