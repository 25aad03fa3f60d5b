package app.home

import home.HomeScreenViewModel

internal class AppStoppedCoroutine(private val viewModel: HomeScreenViewModel) {

    /**
     * Suspends until sendWhenOrderNotEmptyUseCase finishes and returns no result.
     */
    suspend fun run() {
        viewModel.sendWhenOrderNotEmptyUseCase.invoke()
    }
}
