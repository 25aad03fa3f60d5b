/*
 * Enables the send button only while a reason is selected.
 */
package calnevik

import app.binding.FragmentSubCancellationReasonsBinding
import app.cancellation.CancellationScreenState
import consumer.ModelConsumer
import ua.obdavo.app.ui.profile.subscription.cancellation.CalneVikReasonsFragment

class SendButtonRenderer(
    private val fragment: CalneVikReasonsFragment,
    private val binding: FragmentSubCancellationReasonsBinding,
) : ModelConsumer<CancellationScreenState> {

    private var lastEnabled: Boolean? = null

    override fun accept(model: CancellationScreenState) {
        val nextEnabled = model.hasSelection
        val prevEnabled = lastEnabled
        lastEnabled = nextEnabled
        // First call always writes; afterwards only changes do, so for hasSelection true, true,
        // false the button is set on the first and third states.
        if (prevEnabled == null || nextEnabled != prevEnabled) {
            binding.btnSend.isEnabled = nextEnabled
        }
    }
}
