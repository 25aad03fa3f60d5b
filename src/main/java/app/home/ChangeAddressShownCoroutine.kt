/*
 * Logs an address-confirm view through the view model's alert analytics, on the main dispatcher.
 */
package app.home

import analytics.mainscreen.AddressConfirmViewLogging
import ua.obdavo.app.ui.main.v2.HomeScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChangeAddressShownCoroutine(private val viewModel: HomeScreenViewModel) {
    suspend fun run() {
        // Callers may run it from any dispatcher.
        withContext(Dispatchers.Main) {
            AddressConfirmViewLogging(viewModel.addressConfirmAlertAnalytics).invoke()
        }
    }
}
