/*
 * Click listener for the options dialog's action button that reports the checked radio button's
 * position in the group.
 */
package app.ui.optionsdialog

import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import app.binding.RadioGroupBinding

internal class OptionsRadioClickListener(
    params: BottomOptionsDialogParams,
    private val dialog: BottomOptionsDialog,
    private val binding: RadioGroupBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val radioButton = binding.radioGroup.run {
            findViewById<AppCompatRadioButton>(checkedRadioButtonId)
        }
        // With nothing checked, the id is -1, no view is found and indexOfChild returns -1;
        // checking the third option gives 2.
        val index = binding.radioGroup.indexOfChild(radioButton)
        dialog.setResult(result = index)
    }

}
