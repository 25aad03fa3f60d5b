/*
 * Function object that, given a radio button, routes clicks on the whole row to a
 * RadioButtonClickListener built from that button and this controller and binding pair.
 */
package app.supplier.modifiers

import androidx.appcompat.widget.AppCompatRadioButton
import app.binding.CounterItemBinding

class RadioListenersBinding(
    val controller: MultipleChoiceItem,
    val binding: CounterItemBinding,
) : (AppCompatRadioButton) -> Unit {

    override fun invoke(r: AppCompatRadioButton) {
        // setOnClickListener replaces any earlier listener on the row.
        binding.root.setOnClickListener(RadioButtonClickListener(this, r))
    }
}
