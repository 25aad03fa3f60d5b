/*
 * Shows a dialog for entering a tip amount and hands the entered value back to the previous
 * back-stack entry under the key "tips" when the dialog is dismissed. onCreate passes the min and
 * max bounds from the navigation arguments to the view model. bindViews then collects the view
 * model's state and effect flows and wires the header buttons and the text watcher, all of which
 * receive this fragment. It also sets input rules based on currency: UAH accepts whole digits
 * only, and other currencies accept a comma or dot followed by a limited number of fraction
 * digits.
 */
package ua.obdavo.app.ui.profile.order.review.tips_input

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import base.BaseDialogFragment
import app.binding.SupplierBinding
import com.google.android.material.button.MaterialButton
import com.selronix.model.Currency
import formatting.format
import app.tips.ButtonStateContinuation
import app.tips.ClearTipsClickListener
import app.tips.SubmitTipsClickListener
import app.tips.TipsCollectContinuation
import app.tips.TipsInputFragmentArgs
import app.tips.TipsInputViewModel
import app.tips.TipsTextWatcher
import ua.obdavo.app.R
import java.math.BigDecimal
import java.util.regex.Pattern

class TipsInputFragment : BaseDialogFragment(R.layout.fragment_tips_input) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var factory: ViewModelProvider.Factory

    val viewModel: TipsInputViewModel by viewModels { factory }

    val args: TipsInputFragmentArgs by navArgs()
    /**
     * Counts the digits of the max amount's integer value, so a max of 500 gives 3. intValueExact
     * throws ArithmeticException if the amount has a nonzero fraction or does not fit in an Int.
     */
    val maxDigits: Int get() = args.tipsMaxValue.amount.intValueExact().toString().length

    /**
     * Whatever this holds at dismissal is published, and that is null if nothing has set it.
     */
    var tipsAmount: BigDecimal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.AlertDialogTheme_InputDialog)

        viewModel.setMinMaxValues(
            minValue = args.tipsMinValue,
            maxValue = args.tipsMaxValue
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super.onDismiss, so the previous entry's saved state already holds the
        // value, possibly null, when that entry reads it.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("tips", tipsAmount)

        super.onDismiss(dialog)
    }

    override fun createBinding(view: View): ViewBinding {
        return SupplierBinding.bind(view)
    }

    override fun bindViews(viewBinding: ViewBinding, view: View, savedInstanceState: Bundle?) {
        val viewBinding = viewBinding as SupplierBinding
        viewBinding.nameInput.requestFocus()

        // expose state into UI
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ButtonStateContinuation(
                flow = viewModel.state(),
                fragment = this@TipsInputFragment,
                binding = viewBinding
            )
        }
        // Effects are collected in the fragment's own lifecycle scope, not the view lifecycle
        // scope used for state above.
        lifecycleScope.launchWhenStarted {
            TipsCollectContinuation(
                flow = viewModel.effects,
                fragment = this@TipsInputFragment
            )
        }

        with(viewBinding.headerBinding) {
            (third as MaterialButton).setOnClickListener(
                SubmitTipsClickListener(
                    fragment = this@TipsInputFragment
                )
            )
            (second as MaterialButton).setOnClickListener(
                ClearTipsClickListener(
                    fragment = this@TipsInputFragment
                )
            )
        }

        viewBinding.nameInput.addTextChangedListener(
            TipsTextWatcher(
                fragment = this,
                binding = viewBinding
            )
        )

        // Filters run in array order. Text with its leading zeros stripped by LeadingZeroFilter is
        // what AmountLengthFilter checks next, with the currency's digits setting the fraction
        // length.
        if (shouldShowFraction()) {
            viewBinding.nameInput.filters = arrayOf(
                LeadingZeroFilter(),
                AmountLengthFilter(maxDigits, args.tipsMaxValue.currency.digits),
            )
            // Limits keys to digits, comma and dot. The wrapper reports a decimal number input
            // type so the soft keyboard offers a separator.
            viewBinding.nameInput.keyListener = DigitsKeyListenerWrapper(
                DigitsKeyListener.getInstance("0123456789,.")
            )
        } else {
            // Only the length is capped here. With a max of 500, three digits are allowed, so 999
            // passes these filters.
            viewBinding.nameInput.filters = arrayOf(
                InputFilter.LengthFilter(maxDigits),
                LeadingZeroFilter(),
            )
            viewBinding.nameInput.inputType = InputType.TYPE_CLASS_NUMBER
        }

        viewBinding.firstText.text = getString(
            R.string.order_review_courier_tips_title,
            args.tipsMaxValue.currency.format(viewBinding.firstText.context)
        )
    }

    /**
     * Decided by the min value's currency, while the prompt and the fraction digits use the max
     * value's currency.
     */
    fun shouldShowFraction() = args.tipsMinValue.currency != Currency.UAH

    class DigitsKeyListenerWrapper(
        private val digitsListener: DigitsKeyListener
    ) : KeyListener by digitsListener {
        // Reports a decimal number input type instead of the wrapped listener's one
        override fun getInputType(): Int = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    class LeadingZeroFilter : InputFilter {
        /**
         * Matches one or more zeros at the start of the text. The regex is compiled on first use.
         */
        private val leadingZeroRegex by lazy { Regex("^0+")}

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // && binds tighter than ||. Typing "0" next to the leading "0" of a field yields "", and
            // pasting "007" yields "7".
            return if (dest.startsWith("0") && dstart <= 1 && source.startsWith("0")
                || source.startsWith("00")) { // Disallow multiple leading zeros
                leadingZeroRegex.replace(source.toString(), "")
            } else {
                source
            }
        }
    }

    class AmountLengthFilter(maxDigits: Int, maxDigitsAfterDot: Int) : InputFilter {
        /**
         * The text must be either an integer part alone or an integer part, a comma or dot, and up
         * to maxDigitsAfterDot fraction digits. With 3 and 2, "12.5" and "12." match, while "1234"
         * and ".5" fail.
         */
        private val amountPattern = Pattern.compile("(^\\d{1,$maxDigits}\$|" +
                "^\\d{1,$maxDigits}[,.]\\d{0,$maxDigitsAfterDot}\$)")

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // Validates the text that results from the edit. Returning "" rejects the
            // whole insertion. A deletion has an empty source, so returning "" still lets it
            // through.
            val result = dest.toString().replaceRange(dstart, dend, source.subSequence(start, end)).toString()
            val matches = amountPattern.matcher(result).matches()

            return if (matches) source else ""
        }
    }
}
