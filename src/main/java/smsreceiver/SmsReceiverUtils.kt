package smsreceiver

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever

/** Starts the SMS Retriever, which hands the code's SMS to the app's receiver. */
class SmsReceiverUtils(private val context: Context) {

    fun start() {
        SmsRetriever.getClient(context).startSmsRetriever()
    }
}
