/*
 * Saves the entered details through the use case and maps its Success or Failure result onto the
 * view model's state.
 */
package app.payment.ideal

import result.Result

internal suspend fun IDealDetailsViewModel.saveIdealDetails(
    name: String,
    email: String,
    bank: String
) {
    val result = stripeDetailsUseCase.save(name = name, email = email, bank = bank)
    state.value = when (result) {
        is Result.Success -> IdealDetailsState.Saved
        is Result.Failure -> IdealDetailsState.Error(result.throwable)
    }
}
