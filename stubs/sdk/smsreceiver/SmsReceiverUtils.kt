// Stands in for the app's own SMS receiver helper (smsreceiver.SmsReceiverUtils), which is missing
// from the sources. Only the member the sign-in SMS code screen calls; it hands on to the served
// SMS Retriever (com.google.android.gms:play-services-auth-api-phone).
package smsreceiver

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever

class SmsReceiverUtils(private val context: Context) {

    fun start() {
        SmsRetriever.getClient(context).startSmsRetriever()
    }
}
