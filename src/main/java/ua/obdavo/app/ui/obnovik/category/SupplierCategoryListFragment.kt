/*
 * Shows a supplier's category list in a RecyclerView and turns row taps into view model intents.
 * The screen's settings come from navigation arguments. onBindingCreated sets up the toolbar,
 * binds the cart bar controller and attaches a single reused adapter. It then subscribes to the
 * view model's state and labels, and only after that dispatches a Refresh for the category.
 * onDestroyView undoes the cart binding and detaches the adapter. The adapter object itself lives
 * as long as the fragment.
 */
package ua.obdavo.app.ui.obnovik.category

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RestaurantItemBinding
import app.binding.ErrorListBinding2 as ErrorListBinding
import app.cart.CategoryItem
import app.mvi.collectLabels
import app.mvi.collectState
import app.supplier.category.SupplierCategoryListAction
import app.supplierdetails.CartBarController
import com.google.android.material.appbar.AppBarLayout
import screen.BaseBindingFragment
import screen.SystemBarStyle
import javax.inject.Inject
import insets.applyInsetsMargin
import insets.applyInsetsPadding
import androidx.viewbinding.ViewBindings
import supplier.category.helpers.CategoryListController
import supplier.category.helpers.CategoryListFragmentArgs
import supplier.category.helpers.CategoryNavigationHandler
import supplier.category.helpers.CategoryStateCollector
import supplier.category.helpers.NavigateUpClickListener
import supplier.category.helpers.ReloadActionLambda
import ua.obdavo.app.R
import ua.obdavo.app.ui.widget.ErrorStateView
import recycler.ItemAdapter
import recycler.ItemClickListener
import recycler.ItemHolder
import recycler.ListRow

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * the fragment framework needs when it recreates the fragment; in that case the cart bar
 * controller is a fresh default instance.
 */
class SupplierCategoryListFragment(
    val supplierMenuDelegate: CartBarController = CartBarController()
) : BaseBindingFragment<ErrorListBinding>(R.layout.fragment_supplier_category_list), ItemClickListener {

    companion object {
        const val NO_VALUE = 0
    }

    override fun createSystemBarStyle(): SystemBarStyle = SystemBarStyle(true)

    private val args by navArgs<CategoryListFragmentArgs>()

    /**
     * Read from the arguments on first use and cached for the fragment's lifetime; NONE skips
     * locking, so it must only be touched from one thread, here the main thread.
     */
    internal val navParams by lazy(LazyThreadSafetyMode.NONE) { args.navigationParams }

    /**
     * Held by the fragment rather than the view, so it outlives onDestroyView and is reused when
     * the view is recreated.
     */
    private var adapter: ItemAdapter<ItemHolder>? = null

    /**
     * Must be injected before viewModel is first read, because the lazy viewModels delegate asks
     * for the factory on first access.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    internal val viewModel by viewModels<CategoryListController> { factory }

    override fun onDestroyView() {
        supplierMenuDelegate.unbind()
        // Detaching lets the RecyclerView unregister from the retained adapter, so the adapter
        // kept in the field does not hold the destroyed view.
        view?.findViewById<RecyclerView>(R.id.rv_categories)?.adapter = null
        super.onDestroyView()
    }

    // Looks up every required child view; reports the first one that is missing.
    override fun createBinding(view: View): ErrorListBinding {
        // id always names the view currently being looked up, so the exception reports the one
        // that failed; for example, if esv_errors is absent, id was just set to it.
        var id = R.id.appbar_view
        val appbarView = ViewBindings.findChildViewById(view, R.id.appbar_view) as AppBarLayout?
        if (appbarView != null) {
            id = R.id.button_cart
            val buttonCartView = ViewBindings.findChildViewById<View>(view, R.id.button_cart)
            if (buttonCartView != null) {
                val buttonCart = RestaurantItemBinding.bindCompact(buttonCartView)
                id = R.id.esv_errors
                val errorsView = ViewBindings.findChildViewById(view, R.id.esv_errors) as ErrorStateView?
                if (errorsView != null) {
                    id = R.id.rv_categories
                    val categoriesView = ViewBindings.findChildViewById(view, R.id.rv_categories) as RecyclerView?
                    if (categoriesView != null) {
                        id = R.id.toolbar_view
                        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar_view) as Toolbar?
                        if (toolbar != null) {
                            // The root is cast to ConstraintLayout, so a layout with another root
                            // type fails here with a ClassCastException.
                            return ErrorListBinding(
                                view as ConstraintLayout,
                                appbarView,
                                buttonCart,
                                errorsView,
                                categoriesView,
                                toolbar
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindingCreated(binding: ErrorListBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, view, savedInstanceState)

        binding.toolbarView.apply {
            applyInsetsPadding(top = true)
            title = navParams.title
            setNavigationOnClickListener(NavigateUpClickListener(this@SupplierCategoryListFragment))
        }

        // Paired with unbind in onDestroyView; it gets the cart button, the list and a reload
        // callback bound to this fragment.
        supplierMenuDelegate.bind(
            requireContext(),
            binding.buttonCart.root,
            binding.rvCategories,
            ReloadActionLambda(this)
        )

        binding.buttonCart.root.applyInsetsMargin(bottom = true)

        with(binding.rvCategories) {
            // Created anew for each view, since a LayoutManager can only be attached to one
            // RecyclerView.
            layoutManager = LinearLayoutManager(requireContext())
            val fragment = this@SupplierCategoryListFragment
            // Created only on the first view creation, so later views reuse the same adapter; the
            // listener is reassigned to this fragment each time.
            if (fragment.adapter == null) {
                fragment.adapter = ItemAdapter()
            }
            fragment.adapter?.listener = fragment
            adapter = fragment.adapter
        }

        // Subscribed before the refresh below, so the state produced by that refresh reaches this
        // collector.
        collectState(viewModel, block = CategoryStateCollector(this, binding)::onState)

        collectLabels(viewModel, block = CategoryNavigationHandler(this)::handle)

        // Runs on every view creation, including after returning from the back stack.
        reloadCategories()
    }

    /**
     * Sends the supplier, category id and title from the navigation params; safe to call again to
     * reload.
     */
    fun reloadCategories() {
        viewModel.dispatchIntent(
            SupplierCategoryListAction.Refresh(navParams.supplier, navParams.categoryId, navParams.title)
        )
    }

    override fun onItemClick(item: ListRow<*>, view: View) {
        // Rows that are not CategoryItem are ignored.
        if (item is CategoryItem) {
            val category = item.category
            viewModel.dispatchIntent(
                SupplierCategoryListAction.OnItemClick(
                    id = category.id,
                    hasChild = category.children.isNullOrEmpty().not(),
                    title = category.title.orEmpty(),
                    level = category.level
                )
            )
        }
    }

}
