/*
 * Drives a supplier's menu screen. It sends user and lifecycle actions to a feature view model as
 * SupplierIntent values, and wires the view's parts to small helper objects that get this fragment
 * or its binding. onCreate records an optional food id from the navigation arguments.
 * onBindingCreated requests the supplier, sets up the toolbar, cart bar, insets, loader tint and
 * list, gathers the state observers into modelConsumer, and starts collecting state and labels
 * from the view model. onDestroyView cancels animations and drops the references tied to the view.
 * displayMode (1 to 3) decides the toolbar title and the system bar style.
 */
package ua.obdavo.app.ui.obnovik

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import analytics.ScreenAnalytics
import animation.SlideAnimationHolder
import screen.BaseBindingFragment
import screen.SystemBarStyle
import androidx.viewbinding.ViewBindings
import app.cart.CartItem
import app.cart.CategoryItem
import app.cart.ProductItem
import androidx.core.content.ContextCompat
import consumer.ModelConsumer
import app.binding.RestaurantItemBinding
import app.binding.SupplierScreenBinding
import app.ui.shortDisable
import supplierdetails.CyraNorDetailsFeature
import supplierdetails.State as CyraNorDetailsState
import supplierdetails.SupplierIntent
import items.ItemAdapter
import items.ItemClickListener
import items.ItemHolder
import items.ListRow
import app.menu.Category2
import app.menu.MenuItem2
import app.mvi.collectLabels
import app.mvi.collectState
import app.order2.ItemsAttributes
import paging.LoadStateHolder
import app.payment.Discount
import app.promotion.Promotion
import app.ui2.setRecycledViewPoolSizes
import app.ui.view.DashboardScreen
import app.ui.view.ItemScreen
import app.ui.view.ItemSelection
import supplier.menu.SupplierMenu
import app.supplierdetails.AppBarOffsetListener
import app.supplierdetails.CartBarController
import app.supplierdetails.ViewModelSendLambda
import app.supplierdetails.CompositeModelDelegate
import app.supplierdetails.ContentStateObserver
import app.supplierdetails.DeliveryInfoObserver
import app.supplierdetails.ErrorStateDelegate
import app.supplierdetails.CyraNorDetailsFragmentArgs
import app.supplierdetails.FragmentClickListener
import app.supplierdetails.LoaderVisibilityDelegate
import app.supplierdetails.MenuStateObserver
import app.supplierdetails.NavigationButtonClickListener
import app.supplierdetails.ObserveEventCollector
import app.supplierdetails.ObserveStateCollector
import app.supplierdetails.SupplierHeaderObserver
import app.supplierdetails.WindowInsetsListener
import app.suppliers.presentation.ItemMapper
import ua.obdavo.app.R
import ua.obdavo.app.ui.widget.ErrorStateView
import ua.obdavo.domain.models.Supplier
import ua.obdavo.domain.models.SupplierAvailability

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * the fragment framework needs to recreate the fragment. The CartBarController lives as long as
 * the fragment, but it is bound to each new view in onBindingCreated and unbound in onDestroyView.
 */
class CyraNorDetailsFragment(
    val supplierMenuDelegate: CartBarController = CartBarController(),
) : BaseBindingFragment<SupplierScreenBinding>(R.layout.fragment_food_suppliers_details),
    DashboardScreen, ItemScreen, ItemClickListener {

    /**
     * Navigation arguments: id names the supplier loaded by loadSupplier, and foodId is read once
     * in onCreate.
     */
    private val args: CyraNorDetailsFragmentArgs by navArgs()

    /**
     * The view model is created lazily through factory, so factory must be assigned before the
     * first access (loadSupplier in onBindingCreated at the latest). Otherwise the lateinit read
     * throws UninitializedPropertyAccessException.
     */
    internal val viewModel: CyraNorDetailsFeature by viewModels { factory }

    lateinit var factory: ViewModelProvider.Factory

    lateinit var itemMapper: ItemMapper

    /**
     * Non-null only between onBindingCreated and onDestroyView. It holds the composite of view
     * observers, which in turn hold the binding.
     */
    var modelConsumer: ModelConsumer<CyraNorDetailsState>? = null

    /**
     * Outlives the view. onBindingCreated creates an adapter only when this is null, so a view
     * rebuilt after onDestroyView reuses the same adapter instance and the items it holds.
     */
    var adapter: ItemAdapter<ItemHolder>? = null

    // App bar mode, a value from 1 to 3
    var displayMode: Int = 3

    /**
     * Created per view in onBindingCreated over the cart bar and navigation button. Its animators
     * are cancelled in onDestroyView.
     */
    var slideAnimationHolder: SlideAnimationHolder? = null

    var analytics: ScreenAnalytics? = null

    var loadStateHolder: LoadStateHolder? = null

    /**
     * Holds the food id from the arguments only when it is zero or greater. Negative values leave
     * it null.
     */
    var pendingFoodId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read only in onCreate, so a recreated fragment sets pendingFoodId again from the same
        // arguments.
        val foodId = args.foodId
        if (foodId >= 0L) {
            pendingFoodId = foodId
        }
    }

    /**
     * Each running animator is cancelled before its reference is cleared, so no animation keeps
     * updating views that are being destroyed. The list's adapter is detached because the adapter
     * itself survives the view. All of this happens before super, while binding is still
     * reachable.
     */
    override fun onDestroyView() {
        slideAnimationHolder?.let { holder ->
            holder.contentAnimator?.cancel()
            holder.contentAnimator = null
            holder.panelAnimator?.cancel()
            holder.panelAnimator = null
        }
        slideAnimationHolder = null
        modelConsumer = null
        binding?.menuList?.adapter = null
        // Pairs with the bind call in onBindingCreated, so the long-lived controller lets go of
        // the old cart view and list.
        supplierMenuDelegate.unbind()
        super.onDestroyView()
    }


    override fun onPause() {
        super.onPause()
        // Each pause of the fragment dispatches SupplierIntent.Open to the view model.
        viewModel.dispatchIntent(SupplierIntent.Open)
    }

    /**
     * DashboardScreen callbacks become intents: showing content sends Reset, hiding it sends
     * Close.
     */
    override fun showContent() {
        viewModel.dispatchIntent(SupplierIntent.Reset)
    }

    override fun hideContent() {
        viewModel.dispatchIntent(SupplierIntent.Close)
    }

    /**
     * The casts throw ClassCastException if the selection carries other types. menuItem may be
     * null and is passed on as is. Nothing is dispatched when the selection has no attributes.
     */
    override fun showItem(item: ItemSelection) {
        val menuItem = item.item as MenuItem2?
        val attr = item.attributes as ItemsAttributes?
        if (attr != null) {
            viewModel.dispatchIntent(SupplierIntent.AddItem(menuItem, attr))
        }
    }

    override fun hideItem(item: ItemSelection) {
        // Only the attributes identify what to remove. A selection without attributes is ignored.
        val attr = item.attributes as ItemsAttributes?
        if (attr != null) {
            viewModel.dispatchIntent(SupplierIntent.RemoveItem(attr))
        }
    }

    /**
     * Binds the layout by hand. Before each lookup, id is set to the view being looked up, so if
     * any lookup returns null, the exception at the end names the first missing view. For example,
     * if closed_info is absent, id is still R.id.closed_info when the nesting falls through.
     */
    override fun createBinding(view: View): SupplierScreenBinding {
        var id = R.id.app_bar_layout
        val appBarLayout = ViewBindings.findChildViewById(view, R.id.app_bar_layout) as AppBarLayout?
        if (appBarLayout != null) {
            id = R.id.button_cart
            val buttonCart = ViewBindings.findChildViewById<View>(view, R.id.button_cart)
            if (buttonCart != null) {
                // The cart button is bound as its own nested binding, reached later as
                // binding.buttonCart.
                val buttonCartBinding = RestaurantItemBinding.bindCompact(buttonCart)
                id = R.id.button_navigation
                val buttonNavigation =
                    ViewBindings.findChildViewById(view, R.id.button_navigation) as LinearLayoutCompat?
                if (buttonNavigation != null) {
                    id = R.id.button_navigation_label
                    val buttonNavigationLabel =
                        ViewBindings.findChildViewById(view, R.id.button_navigation_label) as AppCompatTextView?
                    if (buttonNavigationLabel != null) {
                        id = R.id.closed_info
                        val closedInfo = ViewBindings.findChildViewById(view, R.id.closed_info) as TextView?
                        if (closedInfo != null) {
                            id = R.id.collapsing_toolbar_layout
                            val collapsingToolbarLayout =
                                ViewBindings.findChildViewById(view, R.id.collapsing_toolbar_layout) as CollapsingToolbarLayout?
                            if (collapsingToolbarLayout != null) {
                                id = R.id.esv_errors
                                val errorStateView =
                                    ViewBindings.findChildViewById(view, R.id.esv_errors) as ErrorStateView?
                                if (errorStateView != null) {
                                    id = R.id.header_image
                                    val headerImage =
                                        ViewBindings.findChildViewById(view, R.id.header_image) as AppCompatImageView?
                                    if (headerImage != null) {
                                        id = R.id.image_gradient
                                        val imageGradient =
                                            ViewBindings.findChildViewById(view, R.id.image_gradient) as FrameLayout?
                                        if (imageGradient != null) {
                                            id = R.id.lav_promo
                                            val lavPromo =
                                                ViewBindings.findChildViewById(view, R.id.lav_promo) as LottieAnimationView?
                                            if (lavPromo != null) {
                                                id = R.id.loader
                                                val progressBar =
                                                    ViewBindings.findChildViewById(view, R.id.loader) as ProgressBar?
                                                if (progressBar != null) {
                                                    id = R.id.loader_container
                                                    val loader =
                                                        ViewBindings.findChildViewById(view, R.id.loader_container) as FrameLayout?
                                                    if (loader != null) {
                                                        id = R.id.menu_list
                                                        val recyclerView =
                                                            ViewBindings.findChildViewById(view, R.id.menu_list) as RecyclerView?
                                                        if (recyclerView != null) {
                                                            id = R.id.rating_container
                                                            val ratingContainer =
                                                                ViewBindings.findChildViewById(view, R.id.rating_container) as LinearLayout?
                                                            if (ratingContainer != null) {
                                                                id = R.id.rating_count_tv
                                                                val ratingCountTv =
                                                                    ViewBindings.findChildViewById(view, R.id.rating_count_tv) as TextView?
                                                                if (ratingCountTv != null) {
                                                                    id = R.id.rating_iv
                                                                    val ratingIv =
                                                                        ViewBindings.findChildViewById(view, R.id.rating_iv) as ImageView?
                                                                    if (ratingIv != null) {
                                                                        id = R.id.rating_value_tv
                                                                        val ratingValueTv =
                                                                            ViewBindings.findChildViewById(view, R.id.rating_value_tv) as TextView?
                                                                        if (ratingValueTv != null) {
                                                                            // The root must itself be a CoordinatorLayout. Any
                                                                            // other root type fails here with
                                                                            // ClassCastException, not with the missing-view
                                                                            // exception.
                                                                            val coordinatorLayout =
                                                                                view as CoordinatorLayout
                                                                            id = R.id.toolbar
                                                                            val toolbar =
                                                                                ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                                                            if (toolbar != null) {
                                                                                id = R.id.toolbarFL
                                                                                val toolbarFL =
                                                                                    ViewBindings.findChildViewById(view, R.id.toolbarFL) as FrameLayout?
                                                                                if (toolbarFL != null) {
                                                                                    // The same CoordinatorLayout is passed twice: as the
                                                                                    // binding's root and as its coordinatorLayout field,
                                                                                    // which onBindingCreated uses for window insets.
                                                                                    return SupplierScreenBinding(
                                                                                        coordinatorLayout,
                                                                                        appBarLayout,
                                                                                        buttonCartBinding,
                                                                                        buttonNavigation,
                                                                                        buttonNavigationLabel,
                                                                                        closedInfo,
                                                                                        collapsingToolbarLayout,
                                                                                        errorStateView,
                                                                                        headerImage,
                                                                                        imageGradient,
                                                                                        lavPromo,
                                                                                        progressBar,
                                                                                        loader,
                                                                                        recyclerView,
                                                                                        ratingContainer,
                                                                                        ratingCountTv,
                                                                                        ratingIv,
                                                                                        ratingValueTv,
                                                                                        coordinatorLayout,
                                                                                        toolbar,
                                                                                        toolbarFL
                                                                                    )
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message uses the resource name of the
        // id recorded just before that lookup.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    override fun onBindingCreated(
        binding: SupplierScreenBinding,
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)
        // The Refresh intent is dispatched before any wiring, and again each time a view is
        // created.
        loadSupplier()

        binding.toolbar.setNavigationOnClickListener(FragmentClickListener(this))

        // force makes a fresh toolbar get its title and icon even though displayMode has not
        // changed. applyDisplayMode returns early while the store holds no supplier, and then
        // neither the toolbar nor the system bars are touched.
        applyDisplayMode(displayMode, force = true)

        // Bind cart bar controller
        val context = requireContext()
        val cartView = binding.buttonCart.root
        // ViewModelSendLambda(this) gives the controller a way to reach the view model through
        // this fragment. unbind in onDestroyView releases the views passed here.
        supplierMenuDelegate.bind(
            context,
            cartView,
            binding.menuList,
            ViewModelSendLambda(this),
        )

        // The listener gets this fragment, so app bar scrolling can act on it.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))

        // MULTIPLY blends the spinner's own colors with gray_800. The safe call skips tinting when
        // the ProgressBar has no indeterminate drawable.
        binding.loader.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(requireContext(), R.color.gray_800),
            PorterDuff.Mode.MULTIPLY
        )

        binding.buttonNavigation.setOnClickListener(NavigationButtonClickListener(this, binding))

        // Built after the cart bar is bound. It animates the cart bar (content) and the navigation
        // button (footer). onDestroyView cancels both animators.
        slideAnimationHolder = SlideAnimationHolder(
            contentView = binding.buttonCart.root,
            footerView = binding.buttonNavigation,
        )

        binding.esvErrors.setVisibleToolbar(true)

        // The insets listener gets both this fragment and the binding, so inset changes can adjust
        // the views of this screen.
        binding.coordinatorLayout.setOnApplyWindowInsetsListener(
            WindowInsetsListener(
                this,
                binding
            )
        )


        binding.menuList.apply {
            val layoutManager = LinearLayoutManager(requireContext())
            // scrollMenuToPosition relies on this being a LinearLayoutManager and casts to it.
            this.layoutManager = layoutManager
            setRecycledViewPoolSizes(listOf(-2), 1)
            setRecycledViewPoolSizes(listOf(-3), 0)
        }

        // Reuses an adapter that survived an earlier view, so items already shown are not lost
        // when the view is rebuilt.
        if (adapter == null) {
            adapter = ItemAdapter()
        }
        // The click listener is assigned again each time, so rows always report to this fragment
        // through onItemClick.
        adapter?.clickListener = this
        binding.menuList.adapter = adapter

        // Inside apply, this is the composite, so the fragment's binding is reached through the
        // labelled this. If the binding were null, the composite would stay empty. Observers are
        // added in a fixed order: loader, error, header, then content, delivery and menu.
        modelConsumer = CompositeModelDelegate().apply {
            this@CyraNorDetailsFragment.binding?.let { bnd ->
                consumers.add(LoaderVisibilityDelegate(bnd, this@CyraNorDetailsFragment))
                consumers.add(ErrorStateDelegate(bnd, this@CyraNorDetailsFragment))
                consumers.add(SupplierHeaderObserver(bnd, this@CyraNorDetailsFragment))
                consumers.add(ContentStateObserver(this@CyraNorDetailsFragment))
                consumers.add(DeliveryInfoObserver(this@CyraNorDetailsFragment))
                consumers.add(MenuStateObserver(this@CyraNorDetailsFragment))
            }
        }

        // Both collectors are wrapped around this fragment, and their emit functions receive the
        // view model's state and one-off labels.
        collectState(viewModel, block = ObserveStateCollector(this)::emit)
        collectLabels(viewModel, block = ObserveEventCollector(this)::emit)
    }

    fun loadSupplier() {
        // Asks the view model to (re)load the supplier whose id came in the navigation arguments.
        viewModel.dispatchIntent(SupplierIntent.Refresh(args.id))
    }

    /**
     * Offset 0 puts the item's top at the top of the list. It does nothing while the fragment has
     * no view.
     */
    fun scrollMenuToPosition(position: Int) {
        binding?.let {
            val lm = it.menuList.layoutManager as LinearLayoutManager
            lm.scrollToPositionWithOffset(position, 0)
        }
    }

    override fun onItemClick(item: ListRow<*>, view: View) {
        // Briefly disables the clicked view, which guards against a quick second tap dispatching
        // the same intent twice.
        view.shortDisable()
        when (item) {
            is ProductItem -> {
                // A plain product opens without attributes. A cart row passes its own attributes,
                // so it opens with the choices already made.
                viewModel.dispatchIntent(SupplierIntent.ShowProductItem(item.menuItem, null))
            }
            is CartItem -> {
                viewModel.dispatchIntent(SupplierIntent.ShowProductItem(item.menuItem, item.itemsAttributes))
            }
            is CategoryItem -> {
                // A null category title is sent as an empty string. hasChild is true only when
                // children is non-null and has at least one element, so both null and an empty
                // list give false.
                val title = item.category.title ?: ""
                val hasChild = !item.category.children.isNullOrEmpty()
                viewModel.dispatchIntent(
                    SupplierIntent.ShowChildCategory(
                        item.category.id,
                        title,
                        hasChild,
                        item.category.level
                    )
                )
            }
        }
    }

    /**
     * Does nothing, not even storing the mode, while there is no view or no supplier in the store
     * state. The toolbar is rewritten only when the mode changes or force is set, but the mode is
     * stored and the bars refreshed on every call that passes the guards. For example, going from
     * 2 to 1 sets the supplier title, and a later call with 1 and no force only refreshes the
     * bars.
     */
    fun applyDisplayMode(mode: Int, force: Boolean = false) {
        val current = binding ?: return
        val supplier = viewModel.store.state.supplier ?: return
        if (force || displayMode != mode) {
            // The supplier title is shown only in mode 1
            current.toolbar.title =
                if (mode == 1) supplier.title.orEmpty() else ""

            // The navigation icon is set on every toolbar rewrite, whatever the mode.
            current.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black)
        }
        displayMode = mode

        // Runs after displayMode is stored, because createSystemBarStyle reads displayMode.
        refreshSystemBars()
    }

    /**
     * compareTo(2) <= 0 means displayMode is at most 2. Mode 3 gives DARK for the first color
     * argument and R.color.black_25_opacity as the last argument. Modes 1 and 2 give
     * TRANSPARENT_DARK_CONTROLS and null. The second color argument never depends on the mode.
     */
    override fun createSystemBarStyle(): SystemBarStyle {
        // Modes up to 2 keep transparent bars without a tint
        return SystemBarStyle(
            true,
            if (displayMode.compareTo(2) <= 0) SystemBarStyle.ColorMode.TRANSPARENT_DARK_CONTROLS else SystemBarStyle.ColorMode.DARK,
            SystemBarStyle.ColorMode.TRANSPARENT_DARK_CONTROLS,
            if (displayMode.compareTo(2) <= 0) null else R.color.black_25_opacity,
        )
    }

    /**
     * Groups a supplier with its promotions, whether subscription is available, and its category
     * list.
     */
    data class SupplierCategoryData(
        val supplier: Supplier,
        val supplierPromotions: List<Promotion>,
        val subscriptionAvailable: Boolean,
        val categories: List<Category2>,
    )

    /**
     * Pairs a supplier with its availability.
     */
    data class SupplierData(
        val supplier: Supplier,
        val supplierAvailability: SupplierAvailability,
    )

    /**
     * Groups a supplier with its promotions, subscription availability, full menu and an optional
     * discount, which is null when there is none.
     */
    data class SupplierMenuData(
        val supplier: Supplier,
        val supplierPromotions: List<Promotion>,
        val subscriptionAvailable: Boolean,
        val supplierMenu: SupplierMenu,
        val discount: Discount?,
    )

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
