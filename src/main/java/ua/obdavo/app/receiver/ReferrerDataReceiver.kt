/*
 * Takes the referrer string from a broadcast and queues a ReferrerWorker with it as input data, to
 * run once a network is connected.
 */
package ua.obdavo.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import ua.obdavo.app.workers.ReferrerWorker

class ReferrerDataReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Null when the extra is absent; it is passed on as is.
        val referrerData = intent.getStringExtra("referrer")
        val data: Data = workDataOf("referrer_data" to referrerData)

        val constraints: Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        val workRequest = OneTimeWorkRequestBuilder<ReferrerWorker>()
                .setConstraints(constraints)
                .setInputData(data)
                .build()

        // With KEEP, a request under this name that is still pending or running wins, and this one
        // is dropped along with its referrer value.
        WorkManager.getInstance(context)
                .enqueueUniqueWork("ReferrerWorker", ExistingWorkPolicy.KEEP, workRequest)
    }
}
