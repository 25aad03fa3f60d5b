/*
 * A four-field SMS code entry. DigitTextWatcher keeps each field to one character. Typing a
 * character clears shown errors and moves focus to the next field, and a character in the fourth
 * field passes the joined code to the finish listener. All four fields share one key listener
 * built with this view. setCode and clearCode fill or empty the fields, and showErrors and
 * clearErrors switch the error text and the containers' error state together.
 */
package ua.obdavo.app.utils.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.binding.OrderItemBinding
import com.google.android.material.textfield.TextInputLayout
import app.ui.extensions.clearError
import app.ui.extensions.clearText
import app.ui.extensions.setErrorSpace
import app.ui.widget.SmsCodeKeyListener
import ua.obdavo.app.R
import androidx.viewbinding.ViewBindings

class SmsCodeView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    internal val binding: OrderItemBinding

    private var finishListener: ((String) -> Unit)? = null

    private val keyListener: View.OnKeyListener = SmsCodeKeyListener(this)

    init {
        // The layout is inflated without attaching and then added, so its root becomes a child of
        // this frame.
        val rootView = LayoutInflater.from(context).inflate(R.layout.widget_sms_code, this, false)
        addView(rootView)

        val container1 = ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.container_1)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.container_1)
            )
        val container2 = ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.container_2)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.container_2)
            )
        val container3 = ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.container_3)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.container_3)
            )
        val container4 = ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.container_4)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.container_4)
            )
        val errorView = ViewBindings.findChildViewById<TextView>(rootView, R.id.error_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.error_view)
            )
        val number1 = ViewBindings.findChildViewById<JumpingFocusEditText>(rootView, R.id.number_1)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.number_1)
            )
        val number2 = ViewBindings.findChildViewById<JumpingFocusEditText>(rootView, R.id.number_2)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.number_2)
            )
        val number3 = ViewBindings.findChildViewById<JumpingFocusEditText>(rootView, R.id.number_3)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.number_3)
            )
        val number4 = ViewBindings.findChildViewById<JumpingFocusEditText>(rootView, R.id.number_4)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.number_4)
            )

        binding = OrderItemBinding(
            rootView as LinearLayout,
            container1,
            container2,
            container3,
            container4,
            errorView,
            number1,
            number2,
            number3,
            number4,
            rootView,
        )

        // Each field gets the shared key listener and its own digit watcher; the watcher picks the
        // next field by view ID.
        setupInput(binding.firstNumber)
        setupInput(binding.secondNumber)
        setupInput(binding.thirdNumber)
        setupInput(binding.fourthNumber)
    }

    fun clearErrors() {
        // Errors are judged from the first container alone; if it has no error, the error text and
        // the other containers are left as they are.
        val hasError =
            !binding.container1.error.isNullOrEmpty()

        if (hasError) {
            // The error text is made invisible rather than gone, so it keeps its space in the
            // layout.
            binding.errorView.isInvisible = true
            binding.container1.clearError()
            binding.container2.clearError()
            binding.container3.clearError()
            binding.container4.clearError()
        }
    }

    fun showErrors() {
        binding.errorView.isVisible = true
        binding.container1.setErrorSpace()
        binding.container2.setErrorSpace()
        binding.container3.setErrorSpace()
        binding.container4.setErrorSpace()
    }

    fun setCode(code: String) {
        // A code of any other length clears every field instead. Each setText passes through the
        // fields' watchers, so filling the fourth field also reports the code to the finish
        // listener.
        if (code.length == 4) {
            binding.firstNumber.setText(code[0].toString())
            binding.secondNumber.setText(code[1].toString())
            binding.thirdNumber.setText(code[2].toString())
            binding.fourthNumber.setText(code[3].toString())
        } else {
            clearCode()
        }
    }

    fun clearCode() {
        binding.firstNumber.clearText()
        binding.secondNumber.clearText()
        binding.thirdNumber.clearText()
        binding.fourthNumber.clearText()
        clearErrors()
    }

    private fun setupInput(editText: EditText) {
        editText.setOnKeyListener(keyListener)
        // Deleting a field's character yields a blank string, which only clears errors, without
        // moving focus or finishing.
        editText.addTextChangedListener(DigitTextWatcher { digit ->
            clearErrors()
            if (!digit.isBlank()) {
                // Move focus to the next field, or report the full code after the last one
                val next = when (editText.id) {
                    R.id.number_1 -> binding.secondNumber
                    R.id.number_2 -> binding.thirdNumber
                    R.id.number_3 -> binding.fourthNumber
                    else -> null
                }
                if (next != null) {
                    next.requestFocus()
                    next.setSelection(next.text?.length ?: 0)
                } else {
                    // This is the joined text of all four fields.
                    finishListener?.invoke(getText())
                }
            }
        })
    }

    /**
     * Keeps one character per field, and keeps the newly typed one. beforeTextChanged records
     * where the edit starts, and afterTextChanged trims any extra text. The trimming edit passes
     * through this watcher again, so only the resulting single character reaches the listener.
     */
    class DigitTextWatcher(
        private val listener: (String) -> Unit,
    ) : TextWatcher {
        private val maxLength = 1
        var start: Int = 0
        var count: Int = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            this.start = start
            this.count = count
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(structuredDigit: Editable) {
            val fullDigit = structuredDigit.length > maxLength
            val caretAtStart = start == 0

            // Keep a single character per field
            when {
                // Typing before the existing character: "5" plus 7 at position 0 becomes "75", and
                // deleting from index 1 leaves "7".
                fullDigit && caretAtStart -> structuredDigit.delete(1, structuredDigit.length)
                // Typing after the existing character: "5" plus 7 at position 1 becomes "57", and
                // deleting up to the last index leaves "7".
                fullDigit && (!caretAtStart || count > 1) -> structuredDigit.delete(
                    0,
                    structuredDigit.lastIndex
                )
                else -> listener(structuredDigit.toString())
            }
        }
    }

    /**
     * Fields are read in order without checking that they are filled, so the result can be shorter
     * than four characters.
     */
    fun getText(): String = binding.firstNumber.text.toString() +
        binding.secondNumber.text.toString() +
        binding.thirdNumber.text.toString() +
        binding.fourthNumber.text

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setFinishListener(listener: (String) -> Unit) {
        finishListener = listener
    }
}
