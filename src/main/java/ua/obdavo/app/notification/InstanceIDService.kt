package ua.obdavo.app.notification

import androidx.work.Constraints
import androidx.work.NetworkType

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService

import app.push2.FirebaseTokenHandler

/**
 * Клас необхідний для отримання  токена FCM
 */
class InstanceIDService : FirebaseMessagingService() {

    /**
     * Runs whenever FCM issues a new token, including the first one after install and after a
     * token refresh.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // The upload work only runs while the device has a network connection.
        val constraints: Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        // Hands the current token to the handler, which schedules its upload once online
        FirebaseMessaging.getInstance().token
                .addOnSuccessListener(FirebaseTokenHandler(constraints, this))

    }

}
