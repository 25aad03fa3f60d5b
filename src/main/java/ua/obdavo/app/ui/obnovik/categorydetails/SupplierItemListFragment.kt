/*
 * Shows the items of one supplier category and turns user actions into intents for an MVI store.
 * When the view is built, the fragment dispatches Refresh from its navigation arguments and wires
 * up the toolbar, the list and the cart bar. It then starts two collectors: states go to
 * eventConsumer, which becomes a CompositeModelObserver over four observers, and one-off events
 * are handled by ObserveEventCoroutine. ItemScreen selection callbacks become AddItem and
 * RemoveItem intents, and product clicks become ShowProductItem. The list adapter lives on the
 * fragment rather than the view, so it is created once and reattached each time the view is
 * rebuilt.
 */
package ua.obdavo.app.ui.obnovik.categorydetails

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import adapter.AdapterItem
import adapter.ItemAdapter
import adapter.ItemHolder
import adapter.OnItemClickListener
import app.order2.ItemsAttributes
import app.binding.RestaurantItemBinding
import app.binding.ErrorListBinding3
import app.supplierdetails.CartBarController
import consumer.ModelConsumer
import insets.applyInsetsMargin
import insets.applyInsetsPadding
import screen.BaseBindingFragment
import screen.SystemBarStyle
import app.ui.categoryitemlist.CategoryItemStoreProvider
import app.ui.categoryitemlist.CompositeModelObserver
import app.ui.categoryitemlist.ErrorStateObserver
import app.ui.categoryitemlist.LoaderVisibilityObserver
import app.ui.categoryitemlist.MenuElementMapper
import app.ui.categoryitemlist.MenuItemsObserver
import app.ui.categoryitemlist.RetryAction
import app.ui.categoryitemlist.SupplierHeaderObserver
import app.ui.categoryitemlist.SupplierItemListFragmentArgs
import obnovik.categorydetails.mvi.ItemListIntent
import obnovik.categorydetails.mvi.ItemListState
import app.ui.view.ItemScreen
import app.menu.MenuItem2
import app.mvi.collectLabels as collectEvents
import app.mvi.collectState
import app.ui.categoryitemlist.ObserveEventCoroutine
import app.cart.ProductItem
import util.Checks
import app.ui.view.ItemSelection
import ua.obdavo.app.R
import ua.obdavo.app.ui.widget.ErrorStateView
import ua.obdavo.domain.models.Supplier
import supplieritems.SupplierItemsFragment
import androidx.viewbinding.ViewBindings

/**
 * The default CartBarController belongs to the fragment instance. It is bound to the cart button
 * and list in onBindingCreated and unbound in onDestroyView, so every bind is paired with an
 * unbind across view rebuilds.
 */
class SupplierItemListFragment(
    val supplierMenuDelegate: CartBarController = CartBarController()
) : BaseBindingFragment<ErrorListBinding3>(R.layout.fragment_supplier_item_list),
    ItemScreen,
    OnItemClickListener {

    /**
     * The viewModels delegate resolves the store lazily through this factory, so the factory must
     * be injected before viewModel is first read; reading it earlier hits the uninitialised
     * lateinit.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    internal val viewModel: CategoryItemStoreProvider by viewModels { factory }
    private val navArgs: SupplierItemListFragmentArgs by navArgs()

    @Inject
    lateinit var checks: Checks

    /**
     * Assigned at the end of onBindingCreated; every state that the store emits is passed to it.
     */
    lateinit var eventConsumer: ModelConsumer<in ItemListState>

    /**
     * Kept on the fragment, not the binding, so the same adapter and its items outlive a destroyed
     * view; it is created at most once and reattached in each onBindingCreated.
     */
    internal var adapter: ItemAdapter<ItemHolder>? = null

    val menuElementMapper = MenuElementMapper()

    /**
     * Opens the item's sheet over this screen; a label without a supplier opens nothing.
     */
    fun showSupplierItemDetails(menuItem: MenuItem2, itemAttributes: ItemsAttributes?, supplier: Supplier?) {
        SupplierItemsFragment.show(childFragmentManager, menuItem, supplier ?: return, itemAttributes)
    }

    /**
     * item.item must be a MenuItem2, or the cast throws. When the attributes are null nothing is
     * dispatched, so adding needs both the item and its attributes.
     */
    override fun showItem(item: ItemSelection) {
        val menuItem = item.item as MenuItem2
        val itemAttributes = item.attributes as ItemsAttributes? ?: return
        viewModel.dispatchIntent(
            ItemListIntent.AddItem(
                menuItem,
                itemAttributes,
            )
        )
    }

    override fun createSystemBarStyle(): SystemBarStyle = SystemBarStyle(true)

    override fun hideItem(item: ItemSelection) {
        // Same null rule as showItem: without attributes no RemoveItem is sent.
        val itemAttributes = item.attributes as ItemsAttributes? ?: return
        viewModel.dispatchIntent(ItemListIntent.RemoveItem(itemAttributes))
    }

    /**
     * The adapter kept in the field is detached from the old RecyclerView before the view goes
     * away. The unbind pairs with the bind done in onBindingCreated.
     */
    override fun onDestroyView() {
        supplierMenuDelegate.unbind()
        view?.findViewById<RecyclerView>(R.id.rv_categories)?.adapter = null
        super.onDestroyView()
    }

    /**
     * Sends one Refresh with the supplier, its availability, the category id, the title and the
     * promotions from the navigation arguments. It is called from every onBindingCreated, so a
     * rebuilt view refreshes again.
     */
    internal fun loadCategoryArgs() {
        val categoryNavigationParams = navArgs.categoryNavigationParams
        viewModel.dispatchIntent(
            ItemListIntent.Refresh(
                categoryNavigationParams.supplier,
                categoryNavigationParams.supplierAvailability,
                categoryNavigationParams.categoryId,
                categoryNavigationParams.title,
                categoryNavigationParams.supplierPromotions
            )
        )
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one missing; id is set
     * just before each lookup so the exception can name that view. For example, if the layout has
     * the app bar and cart button but no esv_errors, id is R.id.esv_errors when the chain falls
     * through to the throw.
     */
    override fun createBinding(view: View): ErrorListBinding3 {
        // Remembers which view was looked up last, for the error message
        var id = R.id.appbar_view
        val appbarView = ViewBindings.findChildViewById(view, R.id.appbar_view) as AppBarLayout?
        if (appbarView != null) {
            id = R.id.button_cart
            val buttonCartView = ViewBindings.findChildViewById<View>(view, R.id.button_cart)
            if (buttonCartView != null) {
                // The cart button view gets its own RestaurantItemBinding, whose root is later
                // handed to the cart controller and given a bottom inset margin.
                val buttonCart = RestaurantItemBinding.bindCompact(buttonCartView)
                id = R.id.esv_errors
                val esvErrors = ViewBindings.findChildViewById(view, R.id.esv_errors) as ErrorStateView?
                if (esvErrors != null) {
                    id = R.id.lav_promo
                    val lavPromo = ViewBindings.findChildViewById(view, R.id.lav_promo) as LottieAnimationView?
                    if (lavPromo != null) {
                        id = R.id.loader
                        val loader = ViewBindings.findChildViewById(view, R.id.loader) as ProgressBar?
                        if (loader != null) {
                            id = R.id.loader_container
                            val loaderContainer = ViewBindings.findChildViewById(view, R.id.loader_container) as FrameLayout?
                            if (loaderContainer != null) {
                                id = R.id.rv_categories
                                val rvCategories = ViewBindings.findChildViewById(view, R.id.rv_categories) as RecyclerView?
                                if (rvCategories != null) {
                                    id = R.id.toolbar_view
                                    val toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_view) as Toolbar?
                                    if (toolbarView != null) {
                                        // The root must be a ConstraintLayout; any other root type
                                        // makes this cast throw.
                                        return ErrorListBinding3(
                                            view as ConstraintLayout,
                                            appbarView,
                                            buttonCart,
                                            esvErrors,
                                            lavPromo,
                                            loader,
                                            loaderContainer,
                                            rvCategories,
                                            toolbarView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the remembered id into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindingCreated(
        binding: ErrorListBinding3,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)
        loadCategoryArgs()
        // The toolbar is padded by the top inset, takes the category title from the navigation
        // arguments, and goes back through the router from its arrow.
        binding.toolbarView.run {
            applyInsetsPadding(top = true)
            val categoryNavigationParams = navArgs.categoryNavigationParams
            title = categoryNavigationParams.title
            setNavigationOnClickListener {
                router().goBack()
            }
        }

        binding.rvCategories.run {
            layoutManager = LinearLayoutManager(requireContext())
            if (this@SupplierItemListFragment.adapter == null) {
                this@SupplierItemListFragment.adapter = ItemAdapter()
            }
            val itemAdapter = this@SupplierItemListFragment.adapter
            // The listener is set to this fragment on every rebuild, so row clicks reach
            // onItemClick.
            itemAdapter?.listener = this@SupplierItemListFragment
            adapter = itemAdapter
        }
        supplierMenuDelegate.run {
            val context = requireContext()
            val cartUi = binding.buttonCart.root
            val recyclerView = binding.rvCategories
            // The controller's callback dispatches Dismiss, which opens the cart.
            bind(context, cartUi, recyclerView, RetryAction(this@SupplierItemListFragment))
        }
        binding.buttonCart.root.applyInsetsMargin(bottom = true)

        // Each state is forwarded to eventConsumer, which passes it on to the observers added
        // below.
        collectState(viewModel) { state ->
            eventConsumer.accept(state)
        }
        collectEvents(viewModel) { event ->
            ObserveEventCoroutine(this, event).run()
        }

        // Gathers the four state observers into one consumer; the loader and error observers also
        // get the binding, while the other two get only the fragment.
        val compositeObserver = CompositeModelObserver()
        binding?.let { currentBinding ->
            compositeObserver.consumers.add(MenuItemsObserver(this@SupplierItemListFragment))
            compositeObserver.consumers.add(SupplierHeaderObserver(this@SupplierItemListFragment))
            compositeObserver.consumers.add(LoaderVisibilityObserver(currentBinding, this@SupplierItemListFragment))
            compositeObserver.consumers.add(ErrorStateObserver(currentBinding, this@SupplierItemListFragment))
        }
        eventConsumer = compositeObserver
    }

    /**
     * Only ProductItem rows react, and any other AdapterItem is ignored. The intent carries null
     * attributes, whereas showItem requires them.
     */
    override fun onItemClick(item: AdapterItem<*>, view: View) {
        when (item) {
            is ProductItem -> viewModel.dispatchIntent(
                ItemListIntent.ShowProductItem(item.menuItem, null)
            )
        }
    }

}
