package app.home

internal class AppStoppedCoroutine(private val viewModel: HomeScreenViewModel) {

    /**
     * Suspends until sendWhenOrderNotEmptyUseCase finishes and returns no result.
     */
    suspend fun run() {
        viewModel.sendWhenOrderNotEmptyUseCase.invoke()
    }
}
