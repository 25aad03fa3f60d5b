// Stands in for the app's own SMS retrieval wrapper (smsretrieval.SmsRetrievalClient), which is
// missing from the sources. Only the member the delete-account code screen calls; it hands on to
// the served SMS Retriever (com.google.android.gms:play-services-auth-api-phone).
package smsretrieval

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever

class SmsRetrievalClient(private val context: Context) {

    fun startRetrieval() {
        SmsRetriever.getClient(context).startSmsRetriever()
    }
}
