/*
 * Clears the saved iDEAL details through the repository. Success reports Saved, just as a save
 * would, and failure reports Error.
 */
package app.payment.ideal

import result.Result

suspend fun deleteIdealDetails(viewModel: IDealDetailsViewModel) {
    viewModel.apply {
        state.value = when (val result = stripeDetailsUseCase.repository.clearSettings()) {
            is Result.Success -> IdealDetailsState.Saved
            is Result.Failure -> IdealDetailsState.Error(result.error)
        }
    }
}
