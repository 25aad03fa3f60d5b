/*
 * Click listener that forwards each click, whichever view fired it, to
 * MultipleChoiceItem.onItemClicked with the stored controller and binding.
 */
package app.supplier.modifiers

import android.view.View
import app.binding.CounterItemBinding

class SchemeClickListener(
    private val controller: MultipleChoiceItem,
    private val binding: CounterItemBinding
) : View.OnClickListener {
    override fun onClick(view: View?) = MultipleChoiceItem.onItemClicked(controller, binding)
}
