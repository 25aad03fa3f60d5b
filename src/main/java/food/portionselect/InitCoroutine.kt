/*
 * Logs a view-item analytics event for the given menu item through the view model.
 */
package food.portionselect

import app.menu.MenuItem2

internal class InitCoroutine(
    private val viewModel: FoodDetailsViewModel,
    private val inputItem: MenuItem2,
) {
    suspend fun run() {
        viewModel.apply {
            logAnalyticsViewItemUseCase.logViewItem(inputItem)
        }
    }
}
