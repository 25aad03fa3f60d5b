/*
 * Receives Firebase push messages and passes each one to the first handler in a fixed list that
 * accepts it. Dagger fills the injected fields in onCreate, and the handler list is built lazily
 * from them when the first message arrives, so injection must come before any message. When the
 * token is refreshed, the current token is fetched and handed to FirebaseTokenHandler with a
 * connected-network constraint.
 */
package ua.obdavo.app.notification

import androidx.work.Constraints
import androidx.work.NetworkType

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector

import app.push.handlers.EsputnikPushHandler
import app.push.handlers.GenericPushHandler
import app.push.handlers.OrderPushHandler
import app.push.handlers.PushNotificationHandler
import app.push.handlers.ZendeskPushHandler

import app.push2.FirebaseTokenHandler

import javax.inject.Inject

import util.log.Logger2

import session.SessionCache

class MessagingService : FirebaseMessagingService() {

    // Checked in order; the first handler that accepts a message handles it
    private val notificationHandlers: Array<PushNotificationHandler> by lazy {
        // Lazy because the handlers read sessionCache and the Zendesk dependencies, which are set
        // only by injection in onCreate; building the list at construction would read unset
        // lateinit fields and throw.
        arrayOf(
                EsputnikPushHandler(this, sessionCache),
                ZendeskPushHandler(this, zendeskNotificationHandlerFactory.provider, zendeskNotificationHandlerFactory.helper),
                OrderPushHandler(this),
                GenericPushHandler(this, sessionCache),
        )
    }

    @Inject
    internal lateinit var zendeskNotificationHandlerFactory: ZendeskPushHandler.ZendeskDependencies

    @Inject
    lateinit var sessionCache: SessionCache

    @Inject
    lateinit var logger: Logger2

    override fun onCreate() {
        val componentOwner = application

        // Injection requires the application to implement HasAndroidInjector. Any other application fails here at
        // once instead of failing later on an unset lateinit field.
        if (componentOwner is HasAndroidInjector) {
            // Runs before super.onCreate so the fields are set before any other service callback.
            AndroidInjection.inject(this)
        } else {
            throw RuntimeException(
                    String.format("%s does not implement %s",
                            componentOwner.javaClass.canonicalName,
                            HasAndroidInjector::class.java.canonicalName))
        }

        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Logged before dispatch, so a message that no handler accepts still shows up here;
        // nothing else is done with it.
        logger.withTag("MessagingService").warn(
                "onMessageReceived  \n remoteMessage.data = ${remoteMessage.data}",
        )

        for (pushNotificationHandler in notificationHandlers) {
            if (pushNotificationHandler.canHandle(remoteMessage)) {
                pushNotificationHandler.handle(remoteMessage)
                // Returning after the first match keeps a message from being handled twice.
                return
            }
        }
    }

    override fun onNewToken(netToken: String) {
        super.onNewToken(netToken)

        val constraints: Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        FirebaseMessaging.getInstance().token
                .addOnSuccessListener(FirebaseTokenHandler(constraints, this))
    }
}
