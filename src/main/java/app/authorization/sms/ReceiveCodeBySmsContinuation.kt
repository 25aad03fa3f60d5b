/*
 * Normalizes the phone, verifies the request and token through the view model's repository, and
 * emits the result to sendCodeState.
 */
package app.authorization.sms

import app.ui.emitLazily

suspend fun receiveCodeBySms(viewModel: AuthorizationSMSCodeViewModel, phone: String, requestId: String, token: String) {
        val normalizedPhone = with(viewModel) { phone.normalizePhoneNumber() }
        val result = viewModel.repository.verifyCode(normalizedPhone, requestId, token)
        viewModel.sendCodeState.emitLazily(result)
    }
