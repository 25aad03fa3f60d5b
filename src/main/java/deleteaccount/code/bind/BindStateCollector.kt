/*
 * Passes each delete-account State, unchanged, to a single model consumer.
 */
package deleteaccount.code.bind

import deleteaccount.code.State
import consumer.ModelConsumer

internal class BindStateCollector(
    private val collector: ModelConsumer<State>
)  {

    suspend fun collect(value: State) {
        collector.accept(value)
    }
}
