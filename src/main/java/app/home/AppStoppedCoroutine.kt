/*
 * Invokes the view model's sendWhenOrderNotEmptyUseCase, suspending until it returns.
 */
package app.home

import ua.obdavo.app.ui.main.v2.HomeScreenViewModel

internal class AppStoppedCoroutine(private val viewModel: HomeScreenViewModel) {

    suspend fun run() {
        viewModel.sendWhenOrderNotEmptyUseCase.invoke()
    }
}
