/*
 * Passes each state to every consumer in the inherited consumers list, in iteration order.
 */
package deleteaccount

import consumer.ModelConsumer
import consumerlist.ConsumerList
import deleteaccount2.DeleteAccountPhoneState

class PhoneStateConsumer : ConsumerList<DeleteAccountPhoneState>(), ModelConsumer<DeleteAccountPhoneState> {
    override fun accept(model: DeleteAccountPhoneState) {
        consumers.forEach { it.accept(model) }
    }
}
