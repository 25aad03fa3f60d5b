/*
 * A text field with a label, trailing text, error message, background and state indicator bar,
 * inflated from widget_input. Init fills these from styled attributes read by index. setError
 * shows the message and recolours the indicator when the field has focus. FocusChangeListener
 * receives this view, and applyIndicatorColor picks the bar colour from focus and error state.
 * inError reads the shown error text, not the cached value.
 */
package ua.obdavo.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.RestaurantItemBinding
import app.ui2.getColor
import app.ui.extensions.setTextOrHide
import app.ui.extensions.textChanges
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.obdavo.app.R
import app.ui.setTextKeepingCursor
import widgets.FocusChangeListener

class InputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    private val binding: RestaurantItemBinding
    /**
     * Last value given to setError, kept so repeated calls with the same value do nothing.
     */
    private var error: String? = null

    val input: EditText get() = binding.etInput

    /**
     * Each read builds a new flow that turns every text change into a String.
     */
    val inputFlow: Flow<String> get() = binding.etInput.textChanges().map { "$it" }

    /**
     * True only when the error text view holds non-empty text.
     */
    val inError: Boolean get() = getError().isNullOrEmpty().not()

    init {
        // Inflated with this view as root and attached, so the binding is made from this.
        LayoutInflater.from(context).inflate(R.layout.widget_input, this)
        binding = RestaurantItemBinding.bindInput(this)

        // Attributes are read by their index within the InputView styleable
        val arr = context.obtainStyledAttributes(attrs, R.styleable.InputView, 0, 0)

        with(binding.etInput) {
            setText(arr.getString(12))
            setHint(arr.getString(3))

            // A missing attribute gives -1, View.NO_ID, which clears the focus links.
            val nextFocusId = arr.getInt(10, -1)
            val prevFocusId = arr.getInt(9, -1)

            nextFocusForwardId = nextFocusId
            nextFocusRightId = nextFocusId
            nextFocusDownId = nextFocusId
            nextFocusLeftId = prevFocusId
            nextFocusUpId = prevFocusId

            // In this and the next two reads, -1 means the attribute is absent and the field's own
            // default is kept.
            arr.getInt(11, -1).takeIf { it != -1 }
                ?.also { imeOptions = it }

            arr.getInt(8, -1).takeIf { it != -1 }
                ?.also { maxLines = it }

            arr.getInt(5, -1).takeIf { it != -1 }
                ?.also { inputType = it }
        }

        with(binding.tvTextEnd) {
            setTextOrHide(arr.getString(4))
        }

        with(binding.tvLabel) {
            setTextOrHide(arr.getString(7))
        }

        // The dimension is in pixels and is truncated, so 120.7 becomes a width of 120.
        arr.getDimension(6, -1f).takeIf { it != -1f }
            ?.also { binding.vBg.layoutParams.width = it.toInt() }

        // Recycled after the last read, and the array must not be read again after this.
        arr.recycle()

        binding.etInput.onFocusChangeListener = FocusChangeListener(this)
    }

    fun getError(): String? = binding.tvErrorMsg.text?.toString()

    fun setInputText(value: String?) {
        setTextKeepingCursor(binding.etInput, value)
    }

    /**
     * The message view is updated before the colour, so accentColor's inError check already sees
     * the new text. When the field is unfocused, the bar keeps its colour until the next focus
     * change.
     */
    fun setError(value: String?) {
        if (error != value) {
            error = value

            binding.tvErrorMsg.setTextOrHide(value)

            if (binding.etInput.hasFocus()) binding.vStateIndicator
                .setBackgroundColor(getColor(context, accentColor))
        }
    }

    fun setTextEnd(value: String?) {
        binding.tvTextEnd.setTextOrHide(value)
    }

    /**
     * Red while an error is shown, otherwise purple.
     */
    private val accentColor: Int get() = R.color.accentPurple_2.takeUnless { inError } ?: R.color.accentRed_1

    companion object {

        /**
         * Unfocused always gives grey, even with an error. Focused gives red with an error and
         * purple without one.
         */
        fun applyIndicatorColor(view: InputView, focused: Boolean) {
            val colorRes = if (focused) view.accentColor else R.color.grayscale_4

            view.binding.vStateIndicator.setBackgroundColor(getColor(view.context, colorRes))
        }
    }

}

// widget_input's views, as RestaurantItemBinding.bindInput stores them.
private val RestaurantItemBinding.etInput: AppCompatEditText get() = primaryView as AppCompatEditText
private val RestaurantItemBinding.tvErrorMsg: AppCompatTextView get() = firstTextView
private val RestaurantItemBinding.tvLabel: AppCompatTextView get() = secondTextView
/**
 * The as casts throw ClassCastException if the stored view has another type.
 */
private val RestaurantItemBinding.tvTextEnd: AppCompatTextView get() = thirdView as AppCompatTextView
private val RestaurantItemBinding.vBg: View get() = secondaryView as View
private val RestaurantItemBinding.vStateIndicator: View get() = extraView as View
