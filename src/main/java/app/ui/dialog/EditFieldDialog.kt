/*
 * Turns the shared edit-field layout into a bottom sheet with a title, one text input and two
 * buttons. The base class inflates the layout and hands the root to createBinding, which checks
 * each required child. Once the view exists, onBindingReady fills the labels from the subclass's
 * getDefaultRes and then calls bindActions. Subclasses supply only the labels and the button
 * behaviour.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import app.binding.ButtonFormBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ua.obdavo.app.R

abstract class EditFieldDialog : ViewBindingBottomSheet<ButtonFormBinding>(
    layoutRes = R.layout.dialog_edit_field,
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog and its view are built, so both pick it
        // up.
        setStyle(STYLE_NORMAL, R.style.Widget_Rocket_BottomSheet_EditField)
    }

    // Looks up every required child; the id of the first missing one is reported.
    override fun createBinding(view: View): ButtonFormBinding {
        // missingId is moved to each id just before that id is looked up, so when the chain stops
        // it names the first absent view; for example, with both buttons found but no
        // text_input_edit_text, the error reports that id.
        var missingId = R.id.btn_negative
        val negativeButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_negative)
        if (negativeButton != null) {
            missingId = R.id.btn_positive
            val positiveButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_positive)
            if (positiveButton != null) {
                missingId = R.id.text_input_edit_text
                val inputField = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.text_input_edit_text)
                if (inputField != null) {
                    missingId = R.id.text_input_layout
                    val inputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.text_input_layout)
                    if (inputLayout != null) {
                        // The title id comes from another package's R class, so the layout must
                        // use that same id.
                        missingId = zendesk.chat.R.id.title
                        val titleText = ViewBindings.findChildViewById<AppCompatTextView>(view, zendesk.chat.R.id.title)
                        if (titleText != null) {
                            // The root must be a LinearLayoutCompat or the cast throws.
                            return ButtonFormBinding(
                                view as LinearLayoutCompat,
                                negativeButton,
                                positiveButton,
                                inputField,
                                inputLayout,
                                titleText,
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    abstract fun getDefaultRes(): DefaultRes

    abstract fun bindActions(binding: ButtonFormBinding)

    @CallSuper
    override fun onBindingReady(
        binding: ButtonFormBinding,
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onBindingReady(binding, view, savedInstanceState)

        getDefaultRes().let {
            binding.titleText.setText(it.title)
            binding.inputField.setHint(it.hint)
            binding.secondButton.setText(it.positiveBtn)
            binding.firstButton.setText(it.negativeBtn)
        }

        bindActions(binding)
    }
}
