/*
 * Collects card details through a Stripe multiline card widget in a bottom sheet and uses them to
 * confirm a Stripe setup intent. onCreateDialog builds the Stripe client from the publishable key
 * in the navigation arguments. The submit button calls confirmSetupWithCard, which starts the
 * confirmation and puts the button into a disabled progress state. The result comes back through
 * onActivityResult: success asks the view model to check verification for the order reference, and
 * failure shows a snackbar and re-enables the button.
 */
package ua.obdavo.app.ui.payment.add.stripe

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.CardPaymentBinding
import app.snackbar.CustomSnackbar
import app.ui.dialog.ViewBindingBottomSheet
import app.ui.extensions.viewLifecycleScope
import addcard.AddCardViewModel
import addcard.logAnalyticsViewAddCardError
import com.stripe.android.Stripe
import com.stripe.android.getSetupIntentResult
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import kotlinx.coroutines.launch
import stripeaddcard.StripeAddCardFragmentArgs
import stripeaddcard.StripeAddCardObserveCoroutine
import ua.obdavo.app.R

class StripeAddCardFragment : ViewBindingBottomSheet<CardPaymentBinding>(R.layout.fragment_stripe_add_card) {

    /**
     * Must be assigned before viewModel is first read, because the viewModels delegate reads the
     * factory lazily on that first access.
     */
    lateinit var factory: ViewModelProvider.Factory

    val viewModel: AddCardViewModel by viewModels { factory }

    private val navArgs: StripeAddCardFragmentArgs by navArgs<StripeAddCardFragmentArgs>()

    private val args: StripeAddCardFragmentArgs
        get() = navArgs

    /**
     * Stays null when the arguments carry no publishable key. Every use goes through a null check,
     * so without a key neither confirmation nor result handling runs.
     */
    private var stripe: Stripe? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        args.paymentStripe.stripePublishableKey?.let {
            stripe = Stripe(requireContext(), it, enableLogging = true) // Initialize Stripe with the publishable key
        }

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        stripe?.let {
            // Only results that Stripe recognises as setup results are handled here; all other
            // request codes go only to super.
            if (it.isSetupResult(requestCode, data)) {
                this@StripeAddCardFragment.lifecycleScope.launch {
                    // A null data throws inside runCatching, so it ends up in onFailure like any
                    // error from the result lookup.
                    runCatching { stripe?.getSetupIntentResult(requestCode, data!!) }
                        .onSuccess {
                            // The shown code does not inspect the returned result, so any result
                            // that returns without throwing hands the verification check to the
                            // view model.
                            viewModel.checkCardVerificationStatus(args.paymentStripe.orderReference)
                        }.onFailure {
                            showMessage(
                                it.localizedMessage ?: getString(R.string.exception_general),
                            )
                            // Restores the label and clickability that confirmSetupWithCard
                            // removed, so the user can try again.
                            setButtonState(
                                getString(R.string.stripe_paymentsheet_add_button_label),
                                enabled = true,
                                showProgress = false
                            )
                        }
                }
            }
        }
    }

    override fun createBinding(view: View) = CardPaymentBinding.bind(view)

    override fun onBindingReady(binding: CardPaymentBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingReady(binding, view, savedInstanceState)
        binding.cardMultilineWidget.apply {
            shouldShowPostalCode = false // Concealed the default "Postal Code" text box.
            setPostalCodeRequired(false)
        }
        binding.btnSubmit.setOnClickListener { confirmSetupWithCard(binding) }

        // Tied to the view lifecycle, so observation starts only once the view reaches the started
        // state.
        viewLifecycleScope.launchWhenStarted { StripeAddCardObserveCoroutine(this@StripeAddCardFragment) }
    }

    fun confirmSetupWithCard(binding: CardPaymentBinding) {
        val paymentStripe = args.paymentStripe

        // If the widget gives no card, the whole block is skipped and the button keeps its current
        // state.
        val paymentMethodCard = binding.cardMultilineWidget.paymentMethodCard
        paymentMethodCard?.let {
            val paymentMethodCreateParam = PaymentMethodCreateParams.create(
                card = paymentMethodCard,
                billingDetails = null,
                metadata = null,
            )
            val confirmSetupIntentParams = ConfirmSetupIntentParams.create(
                paymentMethodCreateParams = paymentMethodCreateParam,
                clientSecret = paymentStripe.clientSecret,
            )

            // The check runs after the params are built, so a missing client leaves the button
            // untouched instead of stuck showing progress.
            if (stripe == null) return@let
            stripe?.confirmSetupIntent(
                this,
                confirmSetupIntentParams
            )
            // While the button shows the progress bar, setButtonState also turns off cancelation.
            // This keeps the sheet open until onActivityResult's failure branch restores it.
            setButtonState(
                text = "",
                enabled = false,
                showProgress = true
            )
        }
    }

    /**
     * Needs a live binding, because a null formContainer fails the cast to ViewGroup. Each call
     * also logs an add-card error event.
     */
    fun showMessage(message: String, actionTitle: String = "", action: () -> Unit = {}) {
        CustomSnackbar.make(
            message = message,
            viewGroup = binding?.formContainer as ViewGroup,
            duration = null,
        ).setAction(actionTitle, action).show()
        viewModel.logAnalyticsViewAddCardError()
    }

    fun setButtonState(text: String, enabled: Boolean, showProgress: Boolean) {
        // Cancelability follows the button, so the sheet can't be dismissed while a confirmation
        // is pending.
        isCancelable = enabled
        requireBinding()
            .let {
                it.btnSubmit.apply {
                    setText(text)
                    isClickable = enabled
                }
                it.progressBar.isVisible = showProgress
            }
    }

    fun navigateBack() {
        findNavController().popBackStack()
    }
}
