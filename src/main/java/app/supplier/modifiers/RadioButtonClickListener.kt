/*
 * Click listener that flips a radio button's checked state. It then asks the controller held in
 * RadioListenersBinding to update the count when the button is now checked, or to rebind the
 * counter when it is now unchecked.
 */
package app.supplier.modifiers

import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton

class RadioButtonClickListener(
    private val binding: RadioListenersBinding,
    private val radioButton: AppCompatRadioButton
) : View.OnClickListener {
    override fun onClick(view: View?) {
        radioButton.isChecked = !radioButton.isChecked
        binding.controller.run {
            // The branch reads the state after toggling, so a click on an unchecked button calls
            // updateCount.
            if (radioButton.isChecked) updateCount(binding.binding)
            else bindCounter(binding.binding)
        }
    }
}
