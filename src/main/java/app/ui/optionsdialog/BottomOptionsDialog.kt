/*
 * Bottom sheet that shows a title, a message and a radio list of options, and reports the index of
 * the checked option as a fragment result when its action button is pressed. The options come from
 * BottomOptionsDialogParams under the KEY_PARAMS argument. The first two fill the radio buttons
 * already in the layout, and any further ones are inflated and inserted into the group.
 * OptionsRadioClickListener finds the checked button and passes its position in the group to
 * setResult.
 */
package app.ui.optionsdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.binding.RadioGroupBinding
import app.ui.dialog.ViewBindingBottomSheet
import app.ui.extensions.setTextOrHide
import ua.obdavo.app.R

open class BottomOptionsDialog :
    ViewBindingBottomSheet<RadioGroupBinding>(R.layout.fragment_bottom_options_dialog) {


    override fun createBinding(view: View): RadioGroupBinding =
        RadioGroupBinding.bind(view)

    override fun onBindingReady(binding: RadioGroupBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingReady(binding, view, savedInstanceState)
        val params =
            requireArguments().getParcelable<BottomOptionsDialogParams>(
                "KEY_PARAMS"
            )
        // Without params no text is set and the action button gets no listener.
        params?.let {
            binding.secondLabel.setTextOrHide(it.title)
            binding.firstLabel.setTextOrHide(it.message)
            // The layout already holds the first two radio buttons; further ones are inflated
            it.options.forEachIndexed { index, options ->
                when (index) {
                    0 -> binding.firstRadio.text = options
                    1 -> binding.secondRadio.text = options
                    else -> {
                        // Passing the group as parent with attachToRoot false gives the view the
                        // group's layout params without adding it yet.
                        val newView = LayoutInflater.from(context).inflate(
                            R.layout.widget_option_radio_button,
                            binding.radioGroup,
                            false
                        )
                        val newRadio = newView as? AppCompatRadioButton
                        newRadio?.text = options
                        // Inserting at the option index keeps the group's child order equal to the
                        // option order, which the click listener turns back into the result; with
                        // four options the new radios land at positions 2 and 3.
                        binding.radioGroup.addView(newView, index)
                    }
                }
            }
            binding.actionButton.run {
                text = it.actionBtnText
                setOnClickListener(
                    OptionsRadioClickListener(
                        it,
                        this@BottomOptionsDialog,
                        binding
                    )
                )
            }
        }
    }

    /**
     * Sends the chosen index under the request key without dismissing the sheet; subclasses may
     * override it.
     */
    open fun setResult(result: Int){
        setFragmentResult(
            "KEY_REQUEST_OPTIONS_DIALOG",
            bundleOf(
                "KEY_RESULT_CHOSEN_OPTION" to result
            )
        )
    }

    companion object {

        val TAG = BottomOptionsDialog::class.simpleName

    }

}
