/*
 * Sends verification-code and email-screen events, each tagged with an entry_point parameter. The
 * verification-code events map an EntryPoint through entryPointName. The email events take the
 * name as a ready-made string, so those callers supply the text themselves.
 */
package analytics.events2

import app.analytics5.ResultListener
import app.menu.Event

class EntryPointAnalytics(
    val analytics: ResultListener,
) {

    /**
     * The when has no else branch, so a new EntryPoint constant will not compile until it gets a
     * name here. For example, DEEPLINK gives "deeplink".
     */
    fun entryPointName(entryPoint: EntryPoint): String = when (entryPoint) {
        EntryPoint.PROFILE -> "profile"
        EntryPoint.CHECKOUT -> "checkout"
        EntryPoint.DEEPLINK -> "deeplink"
        EntryPoint.UNKNOWN -> "unknown"
    }

    fun logScreenOpened(entryPoint: EntryPoint) {
        analytics.onResult(Event("view_verification_code_screen", mapOf("entry_point" to entryPointName(entryPoint))))
    }

    fun logSubmitVerificationCode(flow: EntryPoint) {
        analytics.onResult(Event("submit_verification_code", mapOf("entry_point" to entryPointName(flow))))
    }

    /**
     * country is sent exactly as given, with no check of its format.
     */
    fun logClickResendCode(entryPoint: EntryPoint, countryIso: String) {
        analytics.onResult(
            Event("click_resend_code", mapOf("entry_point" to entryPointName(entryPoint), "country" to countryIso))
        )
    }

    fun logClickGetCall(entryPoint: EntryPoint, countryIso: String) {
        analytics.onResult(
            Event("click_get_call", mapOf("entry_point" to entryPointName(entryPoint), "country" to countryIso))
        )
    }

    fun logViewEmailScreen(entryPointName: String) {
        analytics.onResult(Event("view_email_screen", mapOf("entry_point" to entryPointName)))
    }

    /**
     * A null isReceivePush is sent as the text "null" rather than being left out.
     */
    fun logTapSubmitEmail(entryPointName: String, isReceivePush: Boolean?) {
        analytics.onResult(
            Event("tap_submit_email", mapOf("entry_point" to entryPointName, "receive_push" to isReceivePush.toString()))
        )
    }

    /**
     * This is the only event here that has no entry_point.
     */
    fun logFailSubmitEmail(reason: String) {
        analytics.onResult(Event("fail_submit_email", mapOf("reason" to reason)))
    }

    fun logTapSkip(entryPointName: String) {
        analytics.onResult(Event("tap_skip_email", mapOf("entry_point" to entryPointName)))
    }
}
