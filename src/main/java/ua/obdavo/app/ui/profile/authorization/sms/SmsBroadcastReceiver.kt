/*
 * Handles SMS Retriever broadcasts from Play Services. On each broadcast the receiver first
 * injects its relay and logger through Dagger, then checks the action and status. On success it
 * pulls the code from the message text and hands it to the relay in a detached coroutine. A
 * timeout only logs an error, and any other status is ignored.
 */
package ua.obdavo.app.ui.profile.authorization.sms

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import app.authorization.sms.SmsCodeRelay
import util.log.Logger2 as Logger

class SmsBroadcastReceiver: BroadcastReceiver() {

    @Inject
    lateinit var smsProvider: SmsCodeRelay
    @Inject lateinit var logger: Logger
    /**
     * Matches two digits, an optional single character, then two digits. For example, "Code 12-34"
     * matches "12-34", which the digit filter turns into "1234".
     */
    private val codePattern by lazy { Regex("\\d{2}.?\\d{2}") }

    override fun onReceive(context: Context, intent: Intent) {
        val application = context.applicationContext as Application
        // The lateinit fields must be filled before they are used below, so an application without
        // an injector stops here with a RuntimeException.
        if (application !is HasAndroidInjector) {
            throw RuntimeException(
                String.format(
                    "%s does not implement %s",
                    application.javaClass.canonicalName,
                    HasAndroidInjector::class.java.canonicalName
                )
            )
        }
        AndroidInjection.inject(this, application)

        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
            // A missing extra, or one that is not a Status, returns without logging anything.
            val status = intent.extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as? Status ?: return
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val message = intent.extras?.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                        .orEmpty()
                    // Extract the one-time code from the message
                    val otp = codePattern.find(message)?.value?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() }
                    logger.withTag("SmsBroadcastReceiver").warn("Received SMS message via Play Services.")
                    // When nothing matches, otp is null and the relay receives an empty string.
                    // The launch is not awaited, so onReceive returns before the code is emitted.
                    GlobalScope.launch { smsProvider.emitCode(otp.orEmpty()) }
                }
                // Status codes other than SUCCESS and TIMEOUT fall through with no effect.
                CommonStatusCodes.TIMEOUT -> {
                    // Waiting for SMS timed out
                    logger.withTag("SmsBroadcastReceiver").logError(null, "SMS Receiver reached timeout.")
                }
            }
        }
    }

}
