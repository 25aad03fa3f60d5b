/*
 * Data starts a coroutine in the view's lifecycle scope that builds list rows on a background
 * dispatcher, then on the main thread binds the selection rows to the fragment's action listener
 * and refills the adapter. Work is cancelled when the fragment's view is destroyed.
 */
package lr

import androidx.lifecycle.lifecycleScope
import app.addresses.AddressesState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.address.selection.AddressSelectionSource
import ua.obdavo.app.ui.profile.addresses.list.AddressesFragment
import xd.ListRow

/**
 * Only Loading and Data change the screen. Every other state is logged and ignored.
 */
class StateDispatcher(private val fragment: AddressesFragment) : (AddressesState) -> Unit {

    override fun invoke(state: AddressesState) {
        fragment.uiLogger.withTag(fragment.TAG).debug("dispatchUpdates $state")
        when (state) {
            is AddressesState.Loading -> fragment.showLoadingDialog()
            is AddressesState.Data -> {
                fragment.hideLoadingDialog()
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // A missing adapter ends the coroutine before any rows are built.
                    val adapter = fragment.adapter ?: return@launch
                    // The rows are built off the main thread
                    val newState = withContext(Dispatchers.Default) {
                        val mapper = fragment.itemMapper
                        // requireContext throws if the fragment is detached when this runs.
                        val context = fragment.requireContext()
                        val data: MutableList<ListRow<*>> = mutableListOf()
                        // Sections append in call order, so this order is the list's row order.
                        mapper.mapFirstSection(data, state, context)
                        mapper.mapSecondSection(data, state, context)
                        mapper.mapThirdSection(data, state, context)
                        mapper.mapFourthSection(data, state, context)
                        AddressesUIState(
                            addressState = state,
                            data = data,
                            delegatedItems = data.filterIsInstance(AddressSelectionSource::class.java)
                        )
                    }
                    newState.selection = fragment.addressActionListener
                    newState.delegatedItems.forEach { it.bind(fragment.addressActionListener) }
                    // Clearing first makes the new rows replace, not extend, the old list.
                    adapter.clear()
                    adapter.addAll(newState.data)
                }
            }
            else -> {}
        }
    }
}
