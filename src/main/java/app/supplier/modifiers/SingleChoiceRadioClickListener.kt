/*
 * Handles taps on the radio: flips the owning SingleChoiceItem's checked flag and applies it to
 * the radio, firing its checked-change listener when the value changes.
 */
package app.supplier.modifiers

import android.view.View
import app.binding.RadioRowBinding
import app.state2.ModifierState

class SingleChoiceRadioClickListener(
    val binding: RadioRowBinding,
    val holder: SingleChoiceItem,
    state: ModifierState,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.checked = !holder.checked
        binding.rbItemSupplierItemsSingleChoice.isChecked = holder.checked
    }
}
