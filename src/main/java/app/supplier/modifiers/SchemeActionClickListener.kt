/*
 * Click listener that ignores the clicked view and forwards every click to
 * MultipleChoiceItem.onItemClicked with its stored controller and binding.
 */
package app.supplier.modifiers

import android.view.View
import app.binding.CounterItemBinding

class SchemeActionClickListener(
    private val controller: MultipleChoiceItem,
    private val binding: CounterItemBinding
) : View.OnClickListener {
    override fun onClick(view: View?) = MultipleChoiceItem.onItemClicked(controller, binding)
}
