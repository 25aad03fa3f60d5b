/*
 * Collects a phone number and a country for account deletion and forwards each user action as an
 * intent to DeleteAccountPhoneHolder. Rendering flows one way: collectState hands each state to
 * PhoneStateConsumer, which passes it to the country, phone and button binders, and collectLabels
 * turns each label into a DeleteAccountPhoneEffects call. The selected country arrives from
 * another screen as a fragment result, and its listener is registered in onCreate so it outlives
 * any single view. Text watchers are attached to each new view in onBindingCreated and are removed
 * or dropped in onDestroyView.
 */
package ua.obdavo.app.ui.profile.deleteaccount.phone

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.ToolbarFormBinding
import deleteaccount2.DeleteAccountPhoneEvent
import deleteaccount.DeleteAccountPhoneEffects
import deleteaccount.PhoneStateConsumer
import deleteaccount2.DeleteAccountPhoneHolder
import insets.applyInsetsPadding
import screen.BaseBindingFragment
import screen.SystemBarStyle
import javax.inject.Inject
import app.mvi.collectLabels
import app.mvi.collectState
import deleteaccount.ButtonBinder
import deleteaccount.CountryBinder
import deleteaccount.PhoneBinder
import deleteaccount.PhoneTextWatcher
import phoneauth.PhoneMaskTextWatcher
import ua.obdavo.app.R

class DeleteAccountPhoneFragment : BaseBindingFragment<ToolbarFormBinding>(R.layout.fragment_delete_account_phone) {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun createSystemBarStyle(): SystemBarStyle {
        return SystemBarStyle(
            lightStatusBar = true,
            statusBarColorMode = SystemBarStyle.ColorMode.TRANSPARENT_DARK_CONTROLS,
            navigationBarColorMode = SystemBarStyle.ColorMode.TRANSPARENT_DARK_CONTROLS
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than with the view, so a result is still received while
        // the view is being recreated; a bundle without an ISO code is ignored.
        setFragmentResultListener(
            KEY_REQUEST_KEY_COUNTRY_CODES
        ) { _: String, bundle: Bundle ->
            val code = bundle.getString(KEY_COUNTRY_CODE_ISO)
            if (code != null) {
                viewModel.dispatchIntent(
                    DeleteAccountPhoneEvent.CountrySelected(
                        countryCodeIso = code
                    )
                )
            }
        }
    }

    val viewModel by viewModels<DeleteAccountPhoneHolder> { factory }

    /**
     * One instance lasts for the fragment's whole lifetime and is added to each new phone field,
     * so it has to be removed whenever a view is destroyed.
     */
    val phoneMaskWatcher = PhoneMaskTextWatcher()
    var phoneTextWatcher: TextWatcher? = null

    override fun onDestroyView() {
        binding?.secondInput?.removeTextChangedListener(phoneMaskWatcher)
        super.onDestroyView()
        phoneTextWatcher = null
    }

    override fun createBinding(view: View): ToolbarFormBinding {
        return ToolbarFormBinding.bind(view)
    }

    override fun onBindingCreated(binding: ToolbarFormBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        binding.root.applyInsetsPadding(top = true, bottom = true)

        binding.secondLayout.editText?.addTextChangedListener(phoneMaskWatcher)
        // Any keyboard action on the phone field confirms, the same as the button; returning true
        // marks the action as handled.
        binding.secondLayout.editText?.setOnEditorActionListener { _, _, _ ->
            viewModel.dispatchIntent(DeleteAccountPhoneEvent.ConfirmClicked)
            true
        }

        binding.firstLayout.editText?.setOnClickListener { viewModel.dispatchIntent(DeleteAccountPhoneEvent.CountryClicked) }
        binding.button.setOnClickListener { viewModel.dispatchIntent(DeleteAccountPhoneEvent.ConfirmClicked) }
        // Routed through the dispatcher so it reaches the callback registered above and pops
        // exactly like a system back press.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Stays null when the layout has no EditText; onDestroyView only clears this reference.
        phoneTextWatcher = binding.secondLayout.editText?.let { editText ->
            PhoneTextWatcher(this).also {
                editText.addTextChangedListener(it)
            }
        }

        val renderers = PhoneStateConsumer().apply {
            consumers.add(CountryBinder(this@DeleteAccountPhoneFragment, binding))
            consumers.add(PhoneBinder(this@DeleteAccountPhoneFragment, binding))
            consumers.add(ButtonBinder(this@DeleteAccountPhoneFragment, binding))
        }

        collectState(viewModel) { state -> renderers.accept(state) }
        collectLabels(viewModel) { effect -> DeleteAccountPhoneEffects(effect, this@DeleteAccountPhoneFragment).handle() }
    }

    companion object {

        /**
         * The screen that sets the result must use these same strings; if a key does not match,
         * the listener never fires or the code arrives as null.
         */
        private const val KEY_REQUEST_KEY_COUNTRY_CODES = "key_request_country_codes"
        private const val KEY_COUNTRY_CODE_ISO = "key_country_code_iso"
    }
}
