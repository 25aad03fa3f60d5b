/*
 * Runs the view model's internet-connection error logging on the main dispatcher and suspends
 * until it returns.
 */
package app.home

import ua.obdavo.app.ui.main.v2.HomeScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeScreenViewModel.logErrorStateInternetConnection() {
  withContext(Dispatchers.Main) {
    logHomeErrorStateUseCase.logErrorStateInternetConnection()
  }
}
