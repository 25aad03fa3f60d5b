/*
 * Writes each code emitted by the flow into the code view.
 */
package app.authorization.sms

import kotlinx.coroutines.flow.Flow
import ua.obdavo.app.utils.views.SmsCodeView

internal suspend fun setCode(flow: Flow<String>, codeView: SmsCodeView) {
    flow.collect { code ->
        codeView.setCode(code)
    }
}
