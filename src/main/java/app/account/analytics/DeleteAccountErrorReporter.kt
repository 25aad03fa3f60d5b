/*
 * Reports a failed account deletion as an analytics event for the SMS screen; a null error or
 * message becomes an empty reason.
 */
package app.account.analytics

import app.analytics5.ResultListener
import app.menu.Event

class DeleteAccountErrorReporter(val analytics: ResultListener) {

    fun reportDeleteAccountError(e: Throwable?) {
        analytics.onResult(Event("view_error_delete_account_screen_profile", mapOf(
            "screen_type" to "sms",
            "error_reason" to (e?.message?:"")
        )))
    }
}
