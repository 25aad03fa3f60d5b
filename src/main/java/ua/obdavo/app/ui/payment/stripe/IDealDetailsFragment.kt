/*
 * Collects the full name, email and bank for an iDeal payment, hands every text change to a
 * handler bound to this fragment, and shows results coming back from the view model. Setup all
 * happens in onBindingCreated: toolbar and back handling first, then the three input flows, the
 * submit click, collectors for error state and button enablement, and finally the details request.
 * Text flows run in the view lifecycle scope, and the state collectors run only while the view is
 * started, so none of them outlive the view.
 */
package ua.obdavo.app.ui.payment.stripe

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.stripe.android.model.PaymentMethodCreateParams
import databinding.FragmentIdealDetailsBinding
import app.ui.extensions.onTextChangedFlow
import app.ui.extensions.viewLifecycleScope
import app.payment.ideal.IDealDetailsFragmentArgs as IdealDetailsFragmentArgs
import app.payment.ideal.IdealDetailsState
import app.payment.ideal.BankNameChangeHandler
import app.payment.ideal.EmailChangeHandler
import app.payment.ideal.FullNameChangeHandler
import app.payment.ideal.getIdealDetails
import app.payment.ideal.IDealDetailsViewModel as IdealDetailsViewModel
import insets.applySystemPadding
import screen.BaseBindingFragment
import screen.SystemBarStyle
import screen.SystemBarStyle.ColorMode
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.snackbar.CustomSnackbar
import ua.obdavo.app.R

class IDealDetailsFragment :
    BaseBindingFragment<FragmentIdealDetailsBinding>(R.layout.fragment_ideal_details) {

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun IDealDetailsFragment.updateBankError(isValidBank: Boolean) {
            binding?.let {
                it.firstInputLayout.error = if (isValidBank) null
                else getString(R.string.payment_form_error_choose_bank)
            }
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    val viewModel: IdealDetailsViewModel by viewModels {
        factory
    }
    var paymentMethodParams: PaymentMethodCreateParams? = null
    private val navArgs: IdealDetailsFragmentArgs by navArgs()

    override fun createSystemBarStyle(): SystemBarStyle =
        SystemBarStyle(
            lightStatusBar = true,
            statusBarColorMode = ColorMode.LIGHT,
            navigationBarColorMode = ColorMode.LIGHT,
        )

    override fun createBinding(view: View) =
        FragmentIdealDetailsBinding.bind(view)

    override fun onBindingCreated(binding: FragmentIdealDetailsBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, view, savedInstanceState)
        binding.root.applySystemPadding(
            applyTop = true,
            applyBottom = true,
        )
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
            }
            // The toolbar arrow goes through the activity's back handling, so the callback
            // registered below decides what happens.
            binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        }
        // Tied to the view lifecycle owner, so the callback is removed with the view and never
        // pops a stale back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.popBackStack()
        }

        with(binding) {
            // The third input feeds the full-name handler, the second the email handler and the
            // first the bank handler; keep this pairing if layouts change.
            thirdInputLayout.onTextChangedFlow()
                .map { it.toString() }
                .onEach(FullNameChangeHandler(this@IDealDetailsFragment))
                .launchIn(viewLifecycleScope)
            secondInputLayout.onTextChangedFlow()
                .map { it.toString() }
                .onEach(EmailChangeHandler(this@IDealDetailsFragment))
                .launchIn(viewLifecycleScope)
            firstInputLayout.onTextChangedFlow()
                .map { it.toString() }
                .onEach(BankNameChangeHandler(this@IDealDetailsFragment))
                .launchIn(viewLifecycleScope)
            (firstInputLayout.editText as? MaterialAutoCompleteTextView)?.setOnDismissListener {
                // Closing the bank dropdown with nothing chosen shows the error, and picking a
                // bank clears it.
                updateBankError(!firstInputLayout.editText?.text.isNullOrEmpty())
            }
            actionButton.setOnClickListener {
                // Refreshes the bank error before submitting, so an empty bank is flagged on the
                // click itself.
                updateBankError(!firstInputLayout.editText?.text.isNullOrEmpty())
                viewModel.submit()
            }
        }

        val state = viewModel.state
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            state.collect { state ->
                if (state is IdealDetailsState.Error) showError(state.throwable)
            }
        }
        val isSubmitEnabled = viewModel.isSubmitEnabled
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            isSubmitEnabled.collect { enabled ->
                this@IDealDetailsFragment.binding?.actionButton?.isEnabled = enabled
            }
        }

        // Runs on every view creation, so returning to this screen requests the details again.
        viewModel.launchBlock { viewModel.getIdealDetails() }
    }

    fun showError(error: Throwable) {
        uiLogger.withTag(javaClass.simpleName).logError(error)
        // Falls back to the generic message when the throwable has no localized text.
        val message = error.localizedMessage ?: getString(R.string.exception_general)
        // Requires the fragment's root view to be a ViewGroup; otherwise the cast throws.
        CustomSnackbar.make(message, requireView() as ViewGroup).show()
    }

}
