/*
 * Shows country codes in a full-height bottom sheet with a search field. Choosing a row sends its
 * ISO code back to the caller as a fragment result and closes the sheet. The binding is built by
 * hand from four required views. When it is ready, the fragment wires back handling, search,
 * toolbar, divider and adapter, then asks the view model to update the countries. Rows are filled
 * by collecting filteredCountries, which starts only once the dialog is shown; each state becomes
 * a ProfileListItem that calls onItemSelected.
 */
package ua.obdavo.app.ui.profile.authorization.country_codes

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.dialog.ViewBindingBottomSheet
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.country.CountryCodeItemState
import countrycodes.CloseBottomSheetLambda
import countrycodes.CountryCodesBottomSheetViewModel
import countrycodes.CountryCodesSearchListener
import app.profile.adapter.ProfileListItem
import app.binding.SearchToolbarBinding
import app.ui.widget.DividerItemDecoration
import items.ItemAdapter
import items.ItemHolder
import app.ui2.hideKeyboard
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ua.obdavo.app.R

class CountryCodesBottomSheetFragment: ViewBindingBottomSheet<SearchToolbarBinding>(R.layout.dialog_country_codes) {

    /**
     * The caller must listen on "key_request_country_codes" and read "key_country_code_iso". The
     * keyboard is hidden before dismiss, while the activity is still at hand.
     */
    val onItemSelected: (CountryCodeItemState) -> Unit = {
        setFragmentResult("key_request_country_codes", bundleOf("key_country_code_iso" to it.isoCode))
        requireActivity().hideKeyboard()
        dismiss()
    }
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel by viewModels<CountryCodesBottomSheetViewModel> { viewModelFactory }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener {
                // Forces the sheet to full height and expands it; with skipCollapsed set, dragging
                // down hides it instead of stopping at the collapsed height.
                findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.layoutParams = layoutParams
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                // Runs in the fragment's lifecycleScope, not the view's. Each emitted list
                // replaces the adapter's contents.
                this@CountryCodesBottomSheetFragment.lifecycleScope.launch {
                    viewModel.filteredCountries.collect { countries ->
                        adapter.update(countries.map { ProfileListItem(it, onItemSelected) }, false)
                    }
                }
            }
        }
    }

    /**
     * Created with the fragment, so it exists before the show listener starts collecting.
     */
    val adapter = ItemAdapter<ItemHolder>()

    /**
     * Lookup order is app bar, list, search, toolbar; missingId names the first one absent, and
     * the root must be a LinearLayout.
     */
    override fun createBinding(rootView: View): SearchToolbarBinding {
        var missingId = R.id.appbar_view
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appbar_view)
        if (appBarLayout != null) {
            missingId = R.id.list_view
            val listView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.list_view)
            if (listView != null) {
                missingId = R.id.search_view
                val searchView = ViewBindings.findChildViewById<SearchView>(rootView, R.id.search_view)
                if (searchView != null) {
                    missingId = R.id.toolbar_view
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(rootView, R.id.toolbar_view)
                    if (toolbar != null) {
                        return SearchToolbarBinding(rootView as LinearLayout, appBarLayout, listView, searchView, toolbar)
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindingReady(binding: SearchToolbarBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingReady(binding, view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = CloseBottomSheetLambda(this)
        )
        binding.searchView.setOnQueryTextListener(CountryCodesSearchListener(this))
        (activity as AppCompatActivity).let {
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.setHomeButtonEnabled(true)
        }
        setHasOptionsMenu(true)
        binding.listView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                R.color.grayscale_5
            )
        )
        binding.listView.adapter = adapter
        // Called after the adapter is attached, so the first filtered list has somewhere to go.
        viewModel.updateCountries()
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            android.R.id.home -> {
                // Leaving through home sets no fragment result, so the caller receives no code.
                requireActivity().hideKeyboard()
                findNavController().popBackStack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
}
