/*
 * Reports that the add-card error popup was shown, with no parameters.
 */
package addcard

import app.menu.Event

internal fun AddCardViewModel.logAnalyticsViewAddCardError() {
  logAnalyticsViewAddCardErrorUseCase.analytics.onResult(Event("view_error_adding_new_card_popup", emptyMap()))
}
