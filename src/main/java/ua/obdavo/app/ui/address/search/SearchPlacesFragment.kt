/*
 * Runs an address search screen. Typed text is debounced and sent to SearchPlacesViewModel, whose
 * state drives the list, the loading view and the error view. A chosen address goes back to the
 * previous screen as a fragment result, and the back stack is popped. Each chosen address passes
 * through checkNetworkAndRun first. With no connection, that method keeps the address in
 * pendingAddress, and the error view's action later retries it or re-runs the query. On setup, an
 * address passed in the navigation arguments fills the query and the list; otherwise static
 * addresses are loaded, unless suggestions are already cached.
 */
package ua.obdavo.app.ui.address.search

import app.ui.search.SearchPlacesDelegate
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import apiexception.IllegalStateErrorWrapper
import app.binding.SearchListBinding2
import app.ui.extensions.clicks
import app.ui.extensions.getSimCountryCode
import app.ui.extensions.textChanges
import app.ui.extensions.viewLifecycleScope
import app.coroutines.launchIn
import screen.BaseBindingFragment
import screen.SystemBarStyle
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import app.address.search.SearchPlacesFragmentArgs
import app.address.search.SearchPlacesViewModel
import app.address.search.acceptSearchSuggestionLookupSuspend
import app.address.search.ClearButtonVisibilityCollector
import app.address.search.ClearPlaceTextCoroutine
import app.address.search.HideKeyboardOnSetupCoroutine
import address.search.state.AddressItem
import address.search.state.AddressUiState
import ua.obdavo.app.R
import ua.obdavo.app.utils.extension.coroutines.collectWhenStarted
import ua.obdavo.domain.models.Address
import app.ui2.hideKeyboard
import app.ui2.isNetworkAvailable
import widgets.IssueUiModel

class SearchPlacesFragment :
    BaseBindingFragment<SearchListBinding2>(R.layout.fragment_places) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    val args by navArgs<SearchPlacesFragmentArgs>()
    val viewModel: SearchPlacesViewModel by viewModels { factory }
    val placesAdapter = SearchPlacesDelegate()


    init {
        // init runs at construction, so the adapter is registered before onBindingCreated ever
        // runs.
        addListener(placesAdapter)
    }

    /**
     * Holds an address that could not be returned for lack of network. Each edit after the first
     * emission clears it, so a retry never sends back an address the user has typed past.
     */
    val pendingAddress = AtomicReference<Address?>()

    override val softInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE


    override fun createSystemBarStyle() = SystemBarStyle(
        true,
        SystemBarStyle.ColorMode.LIGHT,
        SystemBarStyle.ColorMode.LIGHT
    )

    override fun createBinding(view: View) =
        SearchListBinding2.bind(view)


    override fun onBindingCreated(
        binding: SearchListBinding2,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)

        val editText = binding.etPlace
        // If the service is not an InputMethodManager, imm is null and no keyboard is requested.
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)

        binding.ivArrowBack.clicks
            .launchIn(viewLifecycleScope, HideKeyboardOnSetupCoroutine(this))

        binding.ivClear.clicks
            .launchIn(viewLifecycleScope, ClearPlaceTextCoroutine(this, binding))

        binding.etPlace
            .textChanges()
            .launchIn(viewLifecycleScope, ClearButtonVisibilityCollector(this))

        // drop(1) ignores the first emission. The null reset runs before debounce, on every edit.
        // Typing "Ky" then "Kyiv " within 1000 ms sends a single query, "Kyiv", once the text has
        // been still for a second. The isAdded filter stops queries once the fragment is detached.
        // The flag is false here and true from the error view's retry.
        binding.etPlace
            .textChanges()
            .drop(1)
            .onEach { pendingAddress.set(null) }
            .debounce(1000L)
            .mapLatest { it.toString().trim() }
            .filter { isAdded }
            .launchIn(viewLifecycleScope) { viewModel.onQueryChanged(it, false) }


        // Only Content carries items; other states leave the list as it was.
        viewModel.state
            .collectWhenStarted(viewLifecycleOwner) { state ->
                (state as? AddressUiState.Content)?.let { placesAdapter.submitPlaces(it.items) }
                when (state) {
                    is AddressUiState.Error -> {
                        binding.loadingView.isVisible = false
                        // An Error state passes an IllegalStateErrorWrapper, which showErrors
                        // turns into IssueUiModel.NoIssue.
                        showErrors(binding, IllegalStateErrorWrapper())
                    }
                    is AddressUiState.AddressSaved -> checkNetworkAndRun(state.address) { returnAddress(state.address) }
                    AddressUiState.Loading -> {
                        binding.loadingView.isVisible = true
                    }

                    // Only Content hides the loading and error views. Error hides the loading view
                    // only.
                    is AddressUiState.Content -> {
                        binding.loadingView.isVisible = false

                        binding.esvErrors.isVisible = false
                        binding.esvErrors.hideIssue(true)
                    }
                    else -> Unit
                }
            }

        placesAdapter.selectionFlow
            .collectWhenStarted(viewLifecycleOwner) { item ->
                if (item is AddressItem.AddressSuggestion) {
                    checkNetworkAndRun(item.address) { returnAddress(item.address) }
                } else if (item is AddressItem.AutocompleteSuggestion) {
                    // A search result is looked up by its place id; the address found comes back
                    // as AddressSaved.
                    viewModel.launchBlock { viewModel.acceptSearchSuggestionLookupSuspend(item.item) }
                }
            }

        // The country code is used only when no address was passed in and nothing is cached.
        val countryCode = getSimCountryCode(requireContext())

        val address = args.address
        if (address != null) {
            // A null shortTitle gives an empty query, and the list shows only the passed address.
            val prefill = address.shortTitle ?: ""
            viewModel.lastQuery.set(prefill)
            viewModel.showSuggestions(
                prefill,
                mutableListOf<AddressItem>(AddressItem.AddressSuggestion(address))
            )
        } else if (viewModel.cachedSuggestions.get() == null) {
            // When suggestions are cached, they are left as they are and nothing is reloaded.
            viewModel.launchBlock { viewModel.loadStaticAddresses(countryCode) }
        }
    }


    // The request and bundle keys are those the address form's result listener reads.
    private fun returnAddress(address: Address) {
        setFragmentResult(
            "key_address_request",
            bundleOf(
                "key_address_bundle" to address
            )
        )
        // The result is set before popping, so the previous screen can read it when it resumes.
        navController.popBackStack()
    }

    fun showErrors(binding: SearchListBinding2, throwable: Throwable) {
        binding.esvErrors.isVisible = true
        val state =
            if (throwable !is IllegalStateErrorWrapper) IssueUiModel.EmptyIssue else IssueUiModel.NoIssue
        binding.esvErrors.showState(state)

        // The action retries the parked address if there is one; otherwise it re-queries the
        // current text with the flag set to true.
        binding.esvErrors.actionClicks
            .collectWhenStarted(viewLifecycleOwner) {
                val pending = pendingAddress.get()
                if (pending != null) {
                    checkNetworkAndRun(pending) { returnAddress(pending) }
                } else {
                    viewModel.onQueryChanged(binding.etPlace.text.toString(), true)
                }
            }

    }

    // Without a connection the address is kept, so the error view's action can retry it.
    fun checkNetworkAndRun(address: Address, block: () -> Unit) {
        requireActivity().hideKeyboard()
        // If context is null, the comparison is null == false, which is false, so the block runs.
        // Only a confirmed lack of network parks the address and shows the error view.
        if (context?.let { isNetworkAvailable(it) } == false) {
            pendingAddress.set(address)
            binding?.let { showErrors(it, IllegalStateErrorWrapper()) }
        } else {
            block()
        }
    }

    companion object {
        const val INITIAL_FLAGS = 0
    }

}
