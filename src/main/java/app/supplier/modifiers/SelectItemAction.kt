/*
 * Callable action that, when invoked, passes its stored binding to the controller's updateCount.
 */
package app.supplier.modifiers

import app.binding.CounterItemBinding

class SelectItemAction(
    private val controller: MultipleChoiceItem,
    private val binding: CounterItemBinding
) : () -> Unit {
    override fun invoke() {
        controller.updateCount(binding)
    }
}
