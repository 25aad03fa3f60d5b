/*
 * Handles a tap on a tip option by id. It toggles that option's selection, resets every other
 * selected option and writes the result back to tipsState. Nothing changes unless tipsState holds
 * Tips.
 */
package app.tips2

import app.tips2.OrderReviewViewModel.OrderReviewEvent

internal class TipOptionClickReference(private val viewModel: OrderReviewViewModel) :
    (Int) -> Unit {
    override fun invoke(id: Int) {
        (viewModel.tipsState.value as? TipsState.Tips)?.let {
            // Only an unselected option matches, so tapping an already selected custom option does
            // not ask for the range again.
            val selectedOption = it.tipsOptions.firstOrNull { it.id == id && !it.selected }
            // Choosing the custom option also asks the UI to show the tips range from minTips to
            // maxTips.
            if (selectedOption?.custom == true) {
                (viewModel.tipsState.value as? TipsState.Tips)?.let { tipsState ->
                    viewModel.sendAnalyticEvent(3)
                    viewModel.sendEvent(
                        OrderReviewEvent.ShowTipsRange(
                            tipsState.minTips,
                            tipsState.maxTips
                        )
                    )
                }
            }
            it.copy(
                // Переключаем выбор нажатой опции, остальные выбранные сбрасываем
                tipsOptions = it.tipsOptions.map { option ->
                    when {
                        // For example, tapping id 2 while id 1 is selected resets 1 and selects 2,
                        // and tapping the selected id 2 again leaves no option selected. A reset
                        // also sets custom amounts to -1.
                        option.selected && option.id == id ->
                            option.reset()
                        !option.selected && option.id == id ->
                            option.copy(selected = true)
                        option.selected && option.id != id ->
                            option.reset()
                        else -> option
                    }
                }
            ).also { viewModel.tipsState.value = it }
        }
    }
}
