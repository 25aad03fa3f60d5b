/*
 * Mirrors the view model's active count into the text of activeCountView. Null emissions are
 * skipped, so the last shown count stays.
 */
package app.payment.promocodes

import app.binding.PromoBinding
import ua.obdavo.app.ui.payment.promocodes.PromocodesFragment

class TotalCountCollector(
    private val fragment: PromocodesFragment,
    private val binding: PromoBinding
) {

    suspend fun collect() {
        fragment.viewModel.activeCountFlow.collect {
            it?.let {
                binding.activeCountView.text = it.toString()
            }
        }
    }
}
