/*
 * Passes each State to every registered consumer, in the order the inherited consumers collection
 * yields them.
 */
package deleteaccount.code.bind

import deleteaccount.code.State
import consumer.ModelConsumer
import consumerlist.ConsumerList

class CompositeModelListener : ModelConsumer<State>, ConsumerList<State>() {

    override fun accept(model: State) {
        consumers.forEach { it.accept(model) }
    }
}
