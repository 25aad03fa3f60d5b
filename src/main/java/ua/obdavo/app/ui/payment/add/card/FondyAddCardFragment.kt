/*
 * Builds the add-card screen: once the view is bound it styles the toolbar, pads the card-number
 * end icon, attaches a text handler to each field layout, shows the amount from the navigation
 * arguments and constructs an e_2 on the screen's WebView. validateCardInput clears all four field
 * errors, reports only the first failed check and returns a_2 only when every check passes.
 * startVerification locks the submit button and hands work to the view model. All errors go
 * through showFieldError, which sends tagged edits to one shared label and the rest to their own
 * FondyCardInputLayout.
 */
package ua.obdavo.app.ui.payment.add.card

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.binding.PaymentScreenBinding
import app.ui.extensions.setTextOrHide
import app.ui.extensions.viewLifecycleScope
import addcard.AddCardLifecycleTask
import addcard.AddCardViewModel
import addcard.CardInputValidationHandler
import addcard.CvvInputValidationHandler
import addcard.ButtonEnabledUpdater
import addcard.CardIconUpdater
import addcard.ExpiryInputValidationHandler
import addcard.FondyAddCardFragmentArgs
import addcard.HideKeyboardClickListener
import addcard.SubmitClickListener
import com.cloudipsp.android.a_2
import com.cloudipsp.android.e_2
import formatting.format
import insets.applyInsetsPadding
import screen.BaseBindingFragment
import screen.SystemBarStyle
import javax.inject.Inject
import kotlinx.coroutines.launch
import ua.obdavo.app.R

class FondyAddCardFragment :
    BaseBindingFragment<PaymentScreenBinding>(R.layout.fragment_fondy_add_card) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Assigned only in onBindingCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var verifier: e_2

    val viewModel: AddCardViewModel by viewModels { factory }

    val navArgs: FondyAddCardFragmentArgs by navArgs()

    override fun createSystemBarStyle(): SystemBarStyle =
        SystemBarStyle(true, SystemBarStyle.ColorMode.LIGHT, SystemBarStyle.ColorMode.LIGHT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, ahead of onBindingCreated, so the view model holds the verification
        // data before any view wiring starts.
        viewModel.cardVerificationCreate = navArgs.cardVerification
    }

    override fun createBinding(view: View): PaymentScreenBinding = PaymentScreenBinding.bind(view)

    override fun onBindingCreated(binding: PaymentScreenBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, view, savedInstanceState)
        binding.root.applyInsetsPadding(top = true, bottom = true)
        (activity as? AppCompatActivity)?.run {
            setSupportActionBar(binding.tbAddCard)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
            }
            binding.tbAddCard.setNavigationOnClickListener(HideKeyboardClickListener(this@FondyAddCardFragment, binding))
        }
        binding.buttonAddCard.setOnClickListener(SubmitClickListener(this))
        val cardNumberInputView = binding.cardInput.cardNumberEditLayout
        // requireViewById throws if the card-number layout has no end icon view.
        val iconView = ViewCompat.requireViewById<View>(cardNumberInputView, R.id.text_input_end_icon)
        val iconParentView = iconView.parent as ViewGroup

        // getDimension returns pixels as a float and toInt truncates them. Only the right padding
        // changes; the other three sides keep their values.
        val right = iconView.resources.getDimension(R.dimen.margin_normal).toInt()
        iconParentView.setPadding(
            iconParentView.paddingLeft,
            iconParentView.paddingTop,
            right,
            iconParentView.paddingBottom
        )

        binding.cardInput.apply {
            // Expiry edits report their errors through the shared expiry error label
            cardExpMmEdit.tag = "cardNumber"
            cardExpYyEdit.tag = "cardNumber"

            cardNumberEditLayout.afterTextChangedListener = CardIconUpdater(this@FondyAddCardFragment)
            cardExpMmEditLayout.afterTextChangedListener = CardInputValidationHandler(this@FondyAddCardFragment)
            cardExpYyEditLayout.afterTextChangedListener = ExpiryInputValidationHandler(this@FondyAddCardFragment)
            cardCvvEditLayout.afterTextChangedListener = CvvInputValidationHandler(this@FondyAddCardFragment)

            // requireNotNull throws IllegalArgumentException if the amount or merchant id is
            // missing, which stops the setup at that point.
            val paymentGatewayParams = navArgs.cardVerification.paymentGatewayParams
            paymentWarning.text = getString(
                R.string.add_card_verification_description,
                requireNotNull(paymentGatewayParams.currencyAmount).format(requireContext()))

            e_2.f = false
            verifier = e_2(requireNotNull(paymentGatewayParams.merchantId).toInt(), binding.webView)
        }
        // launchWhenStarted suspends the task whenever the view lifecycle drops below STARTED.
        // launchLifecycleTask uses the fragment's own lifecycleScope instead, which outlives the
        // view.
        viewLifecycleScope.launchWhenStarted(AddCardLifecycleTask(this))
    }

    fun startVerification() {
        // The button stops taking taps before the progress appears, so a second tap cannot start
        // another verifyCard call.
        requireBinding.buttonAddCard.isClickable = false

        requireBinding.progress.isVisible = true
        viewModel.verifyCard()
    }

    /**
     * Re-checks the card form; the add button is enabled only while every field is valid.
     */
    fun observeState() = ButtonEnabledUpdater(this).update()

    fun launchLifecycleTask() {
        lifecycleScope.launch(block = AddCardLifecycleTask(this))
    }

    fun validateCardInput(): a_2? {
        requireBinding.cardInput.cardInput.run {
            c.showFieldError(null)
            d.showFieldError(null)
            q.showFieldError(null)
            x.showFieldError(null)

            val cardInput = a_2(
                c.textInternal.toString(),
                d.textInternal.toString(),
                q.textInternal.toString(),
                x.textInternal.toString()
            )

            // Checks run in order and the first failure wins, so each call shows at most one
            // error. If cardInput.d is 13, it fails the 1..12 range, the mm error goes on d, the
            // later checks are skipped and the method returns null. Both date checks report on q.
            when {
                !cardInput.a() -> c.showFieldError(context.getString(R.string.e_invalid_card_number))
                cardInput.d !in 1..12 -> d.showFieldError(context.getString(R.string.e_invalid_mm))
                !cardInput.e() -> q.showFieldError(context.getString(R.string.e_invalid_yy))
                !cardInput.c() -> q.showFieldError(context.getString(R.string.e_invalid_date))
                !cardInput.b() -> x.showFieldError(context.getString(R.string.e_invalid_cvv))
                else -> return cardInput
            }
        }
        return null
    }

    /**
     * TextInputLayout wraps its EditText in an inner frame, so the grandparent is the layout. A
     * missing or different grandparent makes the cast throw.
     */
    fun findInputLayout(editText: EditText): FondyCardInputLayout =
        editText.parent?.parent as FondyCardInputLayout

    fun EditText?.showFieldError(errorText: String?) {
        if (this != null) {
            val layout = findInputLayout(this)
            // A tagged edit updates the shared label only if its layout's shouldShowError allows
            // it; otherwise nothing changes. A null error always passes, so clearing always
            // reaches the label.
            val isCardNumberTag = tag == "cardNumber"
            if (isCardNumberTag && layout.shouldShowError(errorText)) {
                requireBinding.cardInput.cardExpError.setTextOrHide(errorText)
            } else if (!isCardNumberTag) {
                // Untagged edits go through the overridden setError, which applies its own focus
                // and change checks.
                findInputLayout(this).error = errorText
            }
        }
    }
}
