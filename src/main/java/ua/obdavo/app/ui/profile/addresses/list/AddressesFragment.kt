/*
 * Shows the user's saved addresses in a list with a toolbar and an add button, and opens the edit
 * screen for a chosen address. The binding is built by hand from three required views. Once it
 * exists, onBindingCreated wires back handling, the action bar, the button and the recycler, then
 * observes the view model's address state through a dispatcher bound to this fragment. A selection
 * goes through addressActionListener and then editAddress, which packs the address and its type
 * into a Bundle for navigation. The adapter field outlives the view, so the same adapter is
 * reattached whenever the view is recreated.
 */
package ua.obdavo.app.ui.profile.addresses.list

import app.addresses.AddressViewModel
import app.addresses.showAddressTypeDialog
import lr.EditAddressClickListener
import lr.ProfileNavigationCallback
import lr.StateDispatcher
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton
import adapters.AdapterFactory
import app.binding.FabListBinding
import mappers.AddressItemMapper
import screen.BaseBindingFragment
import items.ItemAdapter
import items.ItemHolder
import app.ui.search.ItemAdapterFactory as SearchAdapterFactory
import app.address.selection.AddressSelectionCallback
import ua.obdavo.app.R
import ua.obdavo.domain.models.Address
import java.io.Serializable
import javax.inject.Inject

class AddressesFragment : BaseBindingFragment<FabListBinding>(R.layout.fragment_address_list) {
    /**
     * Created only while null in onBindingCreated and detached from the old recycler in
     * onDestroyView, so one instance serves every view the fragment creates.
     */
    var adapter: ItemAdapter<ItemHolder>? = null
    lateinit var adapterFactory: AdapterFactory
    lateinit var itemMapper: AddressItemMapper
    /**
     * A RECENT address needs a type picked in a dialog before editing, and the copy carries the
     * chosen type while the original object stays unchanged; every other type goes straight to
     * editAddress.
     */
    val addressActionListener = object : AddressSelectionCallback {
        override fun selectAddress(address: Address) {
            when (address.type) {
                Address.Type.RECENT -> {
                    showAddressTypeDialog(requireActivity()) { type: Address.Type ->
                       editAddress(address.copy(type = type))
                    }
                }
                else -> editAddress(address)
            }
        }
    }

    val viewModel by viewModels<AddressViewModel> { viewModelFactory }

    /**
     * The address type is read from the argument, so for a RECENT address it is the type picked in
     * the dialog.
     */
    fun editAddress(address: Address) {
        logger.withTag(TAG).debug("editAddress address = $address")
        val addressType = address.type
        val controller = navController
        // Arguments of the edit screen: the address and its type
        val bundle = Bundle()
        // Checks at runtime which interface each class implements and uses the matching Bundle
        // call; Parcelable wins when both apply, and a value matching neither is left out of the
        // bundle.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            bundle.putParcelable("address", address as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            bundle.putSerializable("address", address as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(Address.Type::class.java)) {
            bundle.putParcelable("address_type", addressType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Address.Type::class.java)) {
            bundle.putSerializable("address_type", addressType as Serializable)
        }
        controller.navigate(R.id.action_addressesFragment_to_addressEditFragment, bundle, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Needed so onOptionsItemSelected receives the toolbar's home button.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Views are looked up in the order button, toolbar, recycler, and missingId always holds the
     * one being searched, so the exception names the first view not found; the root must be a
     * FrameLayout or the cast fails.
     */
    override fun createBinding(rootView: View): FabListBinding {
        var missingId = R.id.addresses_fab_add_address
        val fab = ViewBindings.findChildViewById<FloatingActionButton>(rootView, R.id.addresses_fab_add_address)
        if (fab != null) {
            missingId = R.id.addresses_toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(rootView, R.id.addresses_toolbar)
            if (toolbar != null) {
                missingId = R.id.rv_addresses
                val recycler = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_addresses)
                if (recycler != null) {
                    return FabListBinding(rootView as FrameLayout, fab, toolbar, recycler)
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindingCreated(binding: FabListBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = ProfileNavigationCallback(this)
        )
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
            it.title = it.getString(R.string.profile_menu_addresses)
        }
        binding.fab.setOnClickListener(EditAddressClickListener(this))
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.recycledViewPool.setMaxRecycledViews(-1, 4)
        if (adapter == null) {
            adapter = SearchAdapterFactory.create(true)
        }
        binding.recycler.adapter = adapter
        // Bound to the view lifecycle, so no state reaches a destroyed view.
        viewModel.addressesState.observe(viewLifecycleOwner, StateDispatcher(this))
        viewModel.logContentUpdate()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up navigates to profileFragment directly instead of popping the back stack.
            android.R.id.home -> {
                navController.navigate(R.id.profileFragment, null, null)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        // Clears the adapter before super tears down the binding, while the recycler can still be
        // reached.
        binding?.recycler?.let {
            it.adapter = null
        }
        super.onDestroyView()
    }
}
