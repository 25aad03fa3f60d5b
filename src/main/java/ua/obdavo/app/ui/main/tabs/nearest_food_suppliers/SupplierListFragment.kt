/*
 * Shows a paged list of suppliers under a toolbar, with a category title, an error state and a
 * cart button. onCreate gives the navigation params to the view model before any view exists.
 * createBinding then builds the view binding by looking up each required child by id.
 * onBindingCreated wires the toolbar, back handling, cart button, LiveData observers and the
 * coroutines that keep the cart state current. Several of these callbacks are separate classes
 * built with the fragment itself, and the fields they can reach, such as viewModel, pagingAdapter
 * and snackbar, are internal.
 */
package ua.obdavo.app.ui.main.tabs.nearest_food_suppliers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.launch
import suppliers.SupplierListAnalytics
import databinding.CommonButtonBinding
import delivery.GetDeliveryTimeUseCase
import promocode.usecase.GetDiscountUseCase
import databinding.ErrorStateBinding
import databinding.ListScreenBinding
import extensions.scrollToTop
import helpers.ResourceHelper
import insets.applySystemPadding
import screen.BaseBindingFragment
import screen.SystemBarStyle
import app.ui.lists.SupplierClickListener
import app.ui.lists.SupplierPagingAdapter
import app.ui.extensions.viewLifecycleScope
import app.supplierlist.ActionRestaurantsListFragmentToCyraNorDetailsFragment
import app.supplierlist.CartClickListener
import app.supplierlist.cartStateCollector
import app.supplierlist.deliveryDiscountCoroutine
import app.supplierlist.ErrorStateObserver
import app.supplierlist.ItemCountObserver
import app.supplierlist.OnBackPressedLambda
import app.supplierlist.SupplierListFragmentArgs
import app.supplierlist.SupplierListViewModel
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

class SupplierListFragment : BaseBindingFragment<ListScreenBinding>(R.layout.fragment_restaurant_list) {

    companion object {

        /**
         * pagingAdapter must already be assigned. binding may be null when there is no view, and
         * then only the scroll is skipped.
         */
        internal fun scrollToTopAndRefresh(fragment: SupplierListFragment) {
            fragment.binding?.recyclerView?.scrollToTop(true)
            fragment.pagingAdapter.refresh()
        }
    }

    private val navArgs by navArgs<SupplierListFragmentArgs>()

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Created lazily through the injected factory, so factory must be injected before viewModel is
     * first read in onCreate.
     */
    internal val viewModel: SupplierListViewModel by viewModels { factory }

    @Inject
    lateinit var supplierListAnalytics: SupplierListAnalytics
    @Inject
    lateinit var resourceHelper: ResourceHelper
    @Inject
    lateinit var getDeliveryTimeUseCase: GetDeliveryTimeUseCase
    @Inject
    lateinit var getDiscountUseCase: GetDiscountUseCase

    /**
     * Must be assigned before scrollToTopAndRefresh runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var pagingAdapter: SupplierPagingAdapter

    internal val supplierClickListener: SupplierClickListener = object : SupplierClickListener {
        override fun onSupplierClick(supplier: Supplier, position: Int, orderedToItemCount: Int, categoryName: String) {
            // A supplier with a null id is passed as 0L, together with the supplier object itself.
            val directions = ActionRestaurantsListFragmentToCyraNorDetailsFragment(supplier.id ?: 0L, 0L, supplier)
            navigateIfCurrent(R.id.restaurantsListFragment, directions)
        }
    }

    internal var snackbar: Snackbar? = null

    override fun createSystemBarStyle(): SystemBarStyle =
        SystemBarStyle(true, SystemBarStyle.ColorMode.LIGHT, SystemBarStyle.ColorMode.LIGHT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view exists, so the view model already holds the params when
        // onBindingCreated subscribes to it.
        viewModel.params = navArgs.params
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this the fragment is not offered menu events, and onOptionsItemSelected would
        // never see the home item.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the RecyclerView release its view holders. Otherwise the
        // adapter field, which outlives the view, keeps the old view tree reachable.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onDetach() {
        hideLoadingDialogImplicit()
        super.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in onBindingCreated. It navigates up and
        // consumes the event, and every other item falls through to the base class.
        if (item.itemId == android.R.id.home) {
            navController.navigateUp()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Lookups run in a fixed order and stop at the first missing view. For example, if only the
     * toolbar is absent, every earlier lookup succeeds and the exception reports tb_supplier_list.
     */
    override fun createBinding(view: View): ListScreenBinding {
        // Id of the view looked up last, reported when it is missing
        var missingId = R.id.ab_supplier_list
        val appBar: AppBarLayout? = ViewBindings.findChildViewById(view, missingId)
        if (appBar != null) {
            missingId = R.id.category_title
            val categoryTitle: TextView? = ViewBindings.findChildViewById(view, missingId)
            if (categoryTitle != null) {
                missingId = R.id.error_state
                val errorStateView: View? = ViewBindings.findChildViewById(view, missingId)
                if (errorStateView != null) {
                    val errorState = ErrorStateBinding.bind(errorStateView)
                    missingId = R.id.pocket_button
                    val pocketButtonView: View? = ViewBindings.findChildViewById(view, missingId)
                    if (pocketButtonView != null) {
                        // The pocket button view serves as both the root and the commonButton of
                        // its binding. A view that is not a MaterialButton throws
                        // ClassCastException.
                        val button = pocketButtonView as MaterialButton
                        val pocketButton = CommonButtonBinding(button, button)
                        missingId = R.id.pocket_button_container
                        val pocketButtonContainer: FrameLayout? = ViewBindings.findChildViewById(view, missingId)
                        if (pocketButtonContainer != null) {
                            missingId = R.id.rv_supplier_list
                            val recyclerView: RecyclerView? = ViewBindings.findChildViewById(view, missingId)
                            if (recyclerView != null) {
                                missingId = R.id.tb_supplier_list
                                val toolbar: Toolbar? = ViewBindings.findChildViewById(view, missingId)
                                if (toolbar != null) {
                                    // The root view must be a FrameLayout, or this cast throws
                                    // ClassCastException.
                                    return ListScreenBinding(
                                        view as FrameLayout,
                                        appBar,
                                        categoryTitle,
                                        errorState,
                                        pocketButton,
                                        pocketButtonContainer,
                                        recyclerView,
                                        toolbar,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindingCreated(binding: ListScreenBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, view, savedInstanceState)

        // If the host is not an AppCompatActivity, only the toolbar setup is skipped and the rest
        // of the method still runs.
        with(activity as? AppCompatActivity) {
            this ?: return@with

            // Inside this block `this` is the activity, so the fragment's binding has to be named
            // explicitly.
            setSupportActionBar(this@SupplierListFragment.binding?.toolbar)
            // The empty title keeps the toolbar from showing the activity label. The navigation
            // title goes into categoryTitle instead.
            title = ""

            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
            }
        }

        with(requireBinding.categoryTitle) {
            text = navArgs.title
        }

        view.applySystemPadding(applyTop = true, applyBottom = true, consume = false)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // registered again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = OnBackPressedLambda(this))

        // Runs in the fragment's lifecycleScope, not the view's. It keeps running across view
        // destruction until the fragment itself is destroyed.
        lifecycleScope.launch { deliveryDiscountCoroutine(this@SupplierListFragment) }

        // Here binding is the non-null parameter, which shadows the nullable property used above.
        with(binding.pocketButton) {
            commonButton.setOnClickListener(CartClickListener(this@SupplierListFragment))
            commonButton.text = getString(R.string.home_details_cart_action_title)
            commonButton.isVisible = true
        }

        // Observing with viewLifecycleOwner removes these observers with the view, so a recreated
        // view does not receive updates twice.
        viewModel.itemCount.observe(viewLifecycleOwner, ItemCountObserver(this))
        viewModel.error.observe(viewLifecycleOwner, ErrorStateObserver(this, binding))

        // launchWhenStarted suspends the collector while the view lifecycle is below STARTED, and
        // the collection is cancelled when the view is destroyed.
        viewLifecycleScope.launchWhenStarted { cartStateCollector(this@SupplierListFragment) }
        // Launched in viewModelScope, so the update is not cancelled when this view or fragment
        // goes away.
        viewModel.viewModelScope.launch { viewModel.updateCartState() }
    }


}
