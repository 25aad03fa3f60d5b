/*
 * Switches the review screen between its progress indicator and its scrolling content as tips
 * events arrive. Dismiss shows content only, Confirm shows progress only, and Cancel shows both.
 * The second divider is hidden in all three cases, and any other event changes nothing.
 */
package app.tips2

import app.binding.ReviewBinding
import app.ui.setGone
import app.ui.setVisible
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderReviewLoadingCollector(
    private val flow: Flow<TipsEvent>,
    private val binding: ReviewBinding,
) {

    suspend fun collect() {
        flow.collect(LoadingEmitter(binding))
    }

    private class LoadingEmitter(
        private val binding: ReviewBinding,
    ) : FlowCollector<TipsEvent> {

        override suspend fun emit(value: TipsEvent) {
            if (value == TipsEvent.Dismiss) {
                binding.progress.setGone()
                binding.secondDivider.setGone()
                binding.scroll.setVisible()
            } else if (value == TipsEvent.Confirm) {
                binding.progress.setVisible()
                binding.secondDivider.setGone()
                binding.scroll.setGone()
            } else if (value == TipsEvent.Cancel) {
                binding.progress.setVisible()
                binding.secondDivider.setGone()
                binding.scroll.setVisible()
            }
        }
    }
}
