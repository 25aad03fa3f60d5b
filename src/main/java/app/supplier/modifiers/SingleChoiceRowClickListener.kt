/*
 * Handles taps on the row: flips the owning SingleChoiceItem's checked flag and applies it to the
 * radio, so each tap selects or clears the choice.
 */
package app.supplier.modifiers

import android.view.View
import app.binding.RadioRowBinding
import app.state2.ModifierState

class SingleChoiceRowClickListener(
    val binding: RadioRowBinding,
    val holder: SingleChoiceItem,
    state: ModifierState,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.checked = !holder.checked
        binding.rbItemSupplierItemsSingleChoice.isChecked = holder.checked
    }
}
