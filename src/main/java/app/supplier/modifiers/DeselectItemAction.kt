/*
 * Callable action that, when invoked, passes its stored binding to the controller's bindCounter.
 */
package app.supplier.modifiers

import app.binding.CounterItemBinding

class DeselectItemAction(
    private val controller: MultipleChoiceItem,
    private val binding: CounterItemBinding
) : () -> Unit {
    override fun invoke() {
        controller.bindCounter(binding)
    }
}
