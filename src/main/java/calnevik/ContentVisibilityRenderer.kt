/*
 * Swaps the reasons content for a progress bar while the state reports progress, touching views
 * only when the loading flag flips.
 */
package calnevik

import android.view.View
import app.binding.FragmentSubCancellationReasonsBinding
import app.cancellation.CancellationScreenState
import consumer.ModelConsumer
import ua.obdavo.app.ui.profile.subscription.cancellation.CalneVikReasonsFragment

class ContentVisibilityRenderer(
    private val fragment: CalneVikReasonsFragment,
    private val binding: FragmentSubCancellationReasonsBinding,
) : ModelConsumer<CancellationScreenState> {

    /**
     * Null until the first state arrives, so the first call always applies visibilities.
     */
    private var lastLoading: Boolean? = null

    override fun accept(model: CancellationScreenState) {
        val nextLoading = model.progress
        val prevLoading = lastLoading
        lastLoading = nextLoading
        if (prevLoading == null || nextLoading != prevLoading) {
            binding.btnNeverMind.visibility = if (nextLoading) View.GONE else View.VISIBLE
            binding.reasonsList.visibility = if (nextLoading) View.GONE else View.VISIBLE
            // INVISIBLE, unlike GONE, keeps the send button's space in the layout while loading.
            binding.btnSend.visibility = if (nextLoading) View.INVISIBLE else View.VISIBLE
            binding.progressBarView.visibility = if (nextLoading) View.VISIBLE else View.GONE
        }
    }
}
