/*
 * Removes the leading plus and all spaces from the phone number, verifies the code with the
 * current locale's country, and emits the result to resultFlow.
 */
package phoneauth

import app.ui.emitLazily

class ReceiveCodeBySmsTask(
  private val viewModel: AuthorizationPhoneViewModel,
  private val phone: String,
  private val code: String,
) {
  suspend operator fun invoke() {
    val phone = this.phone.removePrefix("+").replace(" ", "")
    val country = viewModel.localeState.value.country
    viewModel.resultFlow.emitLazily(viewModel.repository.verifyCode(phone, country, code))
  }
}
