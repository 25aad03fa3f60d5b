package app.payment.ideal

import app.data.RequestResult

suspend fun deleteIdealDetails(viewModel: IDealDetailsViewModel) {
    viewModel.apply {
        // A successful removal also emits Saved, so the screen goes on exactly as after a save.
        state.value = when (val result = stripeDetailsUseCase.repository.removeStripeDetails()) {
            is RequestResult.Success -> IdealDetailsState.Saved
            is RequestResult.Failure -> IdealDetailsState.Error(result.error)
        }
    }
}
