/*
 * Handles order events without showing anything. canHandle requires a non-blank event_type and
 * order_id. For completed or rejected orders, handle enqueues a one-time work request that needs a
 * connected network and carries the order id. Other event types are accepted but do nothing.
 */
package app.push.handlers

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import ua.obdavo.app.workers.UpdateActiveOrdersWorker

internal class OrderPushHandler(context: Context) : PushNotificationHandler(context) {

    override fun canHandle(message: RemoteMessage): Boolean {
        val eventType: String = message.data["event_type"] ?: return false
        if (eventType.isBlank()) {
            return false
        }
        val orderId: String = message.data["order_id"] ?: return false
        if (orderId.isBlank()) {
            return false
        }
        return true
    }

    override fun handle(message: RemoteMessage) {
        val eventType: String = message.data["event_type"] ?: return
        // toLong throws on an id that passed the blank check but isn't numeric, such as "abc".
        val orderId: Long = message.data["order_id"]?.toLong() ?: return
        when (eventType) {
            "user_order_completed", "user_order_rejected" -> {
                val constraints: Constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                val inputData: Data = Data.Builder()
                    .put("order_id", orderId)
                    .build()

                val job = OneTimeWorkRequest.Builder(UpdateActiveOrdersWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(inputData)
                    .addTag("UpdateActiveOrdersWorker")
                    .build()

                // Plain enqueue, so repeated pushes for the same order add separate jobs under the
                // same tag.
                WorkManager.getInstance(context).enqueue(job)
            }
        }
    }
}
