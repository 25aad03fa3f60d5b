package smsretrieval

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever

/** Starts the SMS Retriever, which hands the code's SMS to the app's receiver. */
class SmsRetrievalClient(private val context: Context) {

    fun startRetrieval() {
        SmsRetriever.getClient(context).startSmsRetriever()
    }
}
