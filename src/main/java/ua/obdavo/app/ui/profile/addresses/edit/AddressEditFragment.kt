/*
 * Edits one delivery address, either an existing one or a new one of a given type, and sends the
 * result to a view model. On creation, the navigation arguments decide whether the view model gets
 * a full address or only a type. Two view model flows drive the screen: state emissions fill the
 * form or leave for the address list, and events either save at once or open a bottom dialog
 * warning that the supplier is far. An address picked on a map comes back as a fragment result.
 * Saving first copies the trimmed form text into the view model, then calls onSave.
 */
package ua.obdavo.app.ui.profile.addresses.edit

import app.addressedit.AddressEditEvent
import app.addressedit.AddressEditFragmentArgs
import app.addressedit.AddressEditState
import app.addressedit.AddressEditViewModel
import app.addressedit.MapButtonClickListener
import app.addressedit.SaveAddressAction
import app.addressedit.SaveButtonClickListener
import app.addressedit.UnitSupplier
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.binding.FormBinding
import app.ui.bottomdialog.BottomDialogFragment
import app.ui.bottomdialog.BottomDialogParams
import app.ui2.hideKeyboard
import screen.BaseBindingFragment
import ua.obdavo.app.R
import ua.obdavo.app.utils.extension.coroutines.collectWhenStarted
import ua.obdavo.domain.models.Address

class AddressEditFragment :
    BaseBindingFragment<FormBinding>(R.layout.fragment_address_edit) {

    /**
     * Must be assigned before onCreate first reads viewModel, because the lazy viewModels delegate
     * calls it then; an unset value throws UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory

    override fun createBinding(view: View) = FormBinding.bind(view)

    val viewModel: AddressEditViewModel by viewModels { factory }
    private val args: AddressEditFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null address means editing an existing entry. Otherwise only the type is known, so
        // the view model starts a new address of that type.
        val address = args.address
        if (address != null) {
            viewModel.onSetViewModelArgs(address)
        } else {
            viewModel.onSetAddressType(args.addressType)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, onOptionsItemSelected never receives the toolbar's home clicks.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs whenever the view is torn down, so an open keyboard does not stay on the next
        // screen.
        requireActivity().hideKeyboard()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow leads to the same place as the back button.
        return if (item.itemId == android.R.id.home) {
            navigateToAddresses()
            true
        } else
            super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Registered again on every resume; a new listener for the same key replaces the old one.
        // If the bundle value is missing or is not an Address, the safe cast gives null and the
        // result is ignored.
        setFragmentResultListener("key_address_request") { _, bundle ->
            val map = bundle.getSerializable("key_address_bundle") as? Address
            if (map != null) {
                viewModel.onMapAddressSelect(map)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the callback goes away with the view. It replaces the
        // default back pop with navigateToAddresses.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateToAddresses()
        }

        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding?.toolbar)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
                it.title = getString(R.string.profile_menu_addresses)
            }
        }

        binding?.let {
            it.submitButton.setOnClickListener(SaveButtonClickListener(this))
            it.container.setOnClickListener(MapButtonClickListener(this))
        }

        viewModel.state.collectWhenStarted(viewLifecycleOwner) { state ->
            binding?.run {
                // Loading emissions leave the form unchanged; any other state that is not handled
                // below falls to the else branch.
                if (state !is AddressEditState.Loading) {
                    when (state) {
                        is AddressEditState.Editing -> {
                            val address = state.address
                            // Each Editing emission rewrites all fields from the state's address,
                            // replacing whatever is typed there.
                            inputStreet.setText(address.title)
                            inputEntrance.setText(address.entrance)
                            inputFloor.setText(address.floor)
                            inputFlat.setText(address.flat)
                            inputComments.setText(address.comment)
                            // HOME and WORK show a localized label, and any other type shows the
                            // stored name.
                            inputAddressTitle.setText(
                                when (address.type) {
                                    Address.Type.HOME -> requireContext().getString(R.string.screen_addresses_type_home)
                                    Address.Type.WORK -> requireContext().getString(R.string.screen_addresses_type_work)
                                    else -> address.name
                                }
                            )
                            // Titles for HOME and WORK are locked. Only the other branch also sets
                            // isFocusableInTouchMode, so the field is typable in touch mode.
                            when (address.type) {
                                Address.Type.HOME, Address.Type.WORK -> {
                                    inputAddressTitle.isFocusable = false
                                    inputAddressTitle.isEnabled = false
                                }
                                else -> {
                                    inputAddressTitle.apply {
                                        isFocusable = true
                                        isEnabled = true
                                        isFocusableInTouchMode = true
                                    }
                                }
                            }
                        }
                        is AddressEditState.Saved -> navigateToAddresses()
                        else -> Unit
                    }
                }
            }
        }
        viewModel.events.collectWhenStarted(viewLifecycleOwner) { event ->
            when (event) {
                is AddressEditEvent.SaveAddress -> saveAddress(requireBinding, event.address, false)
                is AddressEditEvent.AddressIsFar -> {
                    // A null supplier title becomes an empty string, so the format argument is
                    // never null.
                    val selectedSupplier = event.supplier.title ?: ""
                    val selectedAddress = event.address
                    val fragment = childFragmentManager
                    val context = requireContext()
                    val message = context.getString(
                        R.string.my_new_address_is_far_title,
                        selectedSupplier
                    )
                    val text =
                        context.getString(R.string.cart_restart_handler_supplier_too_far_message)
                    val positiveText =
                        context.getString(R.string.cart_restart_handler_continue)
                    val negativeText =
                        context.getString(R.string.cart_restart_handler_cancel)
                    val dialogData = BottomDialogParams(message, text, positiveText, negativeText)
                    val onNegativeClick = UnitSupplier
                    // The positive button gets this fragment and the address from the event.
                    // Setting cancelAction to null leaves no cancel handler.
                    val onPositiveClick = SaveAddressAction(this@AddressEditFragment, selectedAddress)
                    val dialog = BottomDialogFragment()
                    dialog.arguments = bundleOf("dialog_data" to dialogData)
                    dialog.positiveAction = onPositiveClick
                    dialog.negativeAction = onNegativeClick
                    dialog.cancelAction = null
                    // The dialog is shown in the child fragment manager, so it belongs to this
                    // fragment.
                    dialog.show(fragment, "OrderSelectFragment")
                }
            }
        }
    }

    /**
     * Passes this screen's destination id together with a global action to the address list.
     */
    fun navigateToAddresses() {
        navigateIfCurrent(
            R.id.addressEditFragment,
            ActionOnlyNavDirections(R.id.action_global_addressesFragment)
        )
    }

    fun saveAddress(
        binding: FormBinding,
        selectedAddress: Address,
        shouldClosePossible: Boolean
    ) {
        viewModel.run {
            // A name is sent only for OTHER addresses; HOME and WORK send null. For example, OTHER
            // with "  Gym " sends "Gym".
            val name = binding.inputAddressTitle.getTrimmedText()
                .takeIf { selectedAddress.type == Address.Type.OTHER }
            val entranceNumber = binding.inputEntrance.getTrimmedText()
            val floor = binding.inputFloor.getTrimmedText()
            val flat = binding.inputFlat.getTrimmedText()
            val comment = binding.inputComments.getTrimmedText()
            // The details must reach the view model before onSave, because the save happens right
            // after.
            updateAddressDetails(
                name = name,
                entranceNumber = entranceNumber,
                floor = floor,
                flat = flat,
                comment = comment
            )
        }
        viewModel.onSave(shouldClosePossible)
    }

    /**
     * Whitespace-only or empty text gives null, so "   " becomes null and " 5 " becomes "5".
     */
    fun AppCompatEditText.getTrimmedText(): String? {
        return if (!text.toString().isBlank())
            text.toString().trim()
        else
            null
    }
}
