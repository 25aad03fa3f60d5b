/*
 * Adapts a ModelConsumer into a suspend function, so each collected state goes straight to accept.
 */
package deleteaccount

import consumer.ModelConsumer
import deleteaccount2.DeleteAccountPhoneState

class ModelCollector(private val collector: ModelConsumer<DeleteAccountPhoneState>) {
    suspend operator fun invoke(model: DeleteAccountPhoneState) {
        collector.accept(model)
    }
}
