/*
 * Shows the user's orders in a swipe-to-refresh list with a toolbar, loading indicators and
 * reorder support. List state comes from an activity-scoped OrderListsViewModel and is drawn by
 * OrdersStateHandler. Reorders go through a fragment-scoped ReorderStoreFactory, whose state and
 * one-off labels are collected here. Clicks on list items reach orderListActionDelegate, which
 * dispatches reorder intents or picks a details screen. showLoading and hideLoading are public so
 * the helper classes can drive the spinner and the blocking overlay.
 */
package ua.obdavo.app.ui.profile.order.list

import analytics.events2.OrderDetailsListClickContinuation
import analytics.events2.OrdersInfoAnalyticsUseCase
import analytics.events2.ReorderAnalytics
import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import orders.callbacks.OrderActionsCallback
import app.binding.SwipeListBinding
import app.init.GlobalToOrderDetailsDynamicFragment
import app.init.GlobalToOrderDetailsStaticFragment
import helpers.DialogHelper
import screen.BaseBindingFragment
import screen.SystemBarStyle
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.mvi.collectLabels
import app.mvi.collectState
import app.model.promo.BackPressedHandler
import app.model.promo.LoadOrdersLists
import app.model.promo.OrderListsViewModel
import app.model.promo.OrdersStateHandler
import app.model.promo.RefreshListener
import app.model.promo.OrderListItemMapper
import app.model.promo.processReorderState
import app.model.promo.setupRecyclerView
import reorder.ReorderAction
import reorder.ReorderResultListeners
import reorder.ReorderStoreFactory
import reorder.ReorderSubscriptionHandler
import ua.obdavo.app.R
import ua.obdavo.domain.models.DeliveryMethod
import ua.obdavo.domain.models.Order
import insets.applyInsetsPadding
import items.ItemAdapter
import items.ItemHolder

class OrderListFragment : BaseBindingFragment<SwipeListBinding>(R.layout.fragment_orders_list) {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var orderAnalytics: OrdersInfoAnalyticsUseCase

    @Inject
    lateinit var dialogHelper: DialogHelper

    /**
     * Scoped to the activity, so this list state outlives the fragment's view and is shared with
     * other fragments of the same activity.
     */
    val listViewModel by activityViewModels<OrderListsViewModel> { factory }
    /**
     * Despite its name, this model is scoped to this fragment, unlike listViewModel.
     */
    private val sharedViewModel by viewModels<ReorderStoreFactory> { factory }
    /**
     * Lazy, so it is created on first use in onCreate. The same instance later collects labels in
     * onBindingCreated.
     */
    private val actionDelegate by lazy { ReorderResultListeners(fragment = this, reorderViewModel = sharedViewModel) }
    val orderListActionDelegate = object : OrderActionsCallback {
        override fun onOrderReordered(order: Order) {
            // Orders without an id are ignored. ORDERS_LIST tells the reorder flow where the
            // request came from.
            order.id?.let { orderId ->
                sharedViewModel.dispatchIntent(
                    ReorderAction.TryMakeReorder(orderId, ReorderAnalytics.ReorderSource.ORDERS_LIST)
                )
            }
        }

        override fun onOrderClicked(order: Order) {
            // The analytics continuation runs before the id check, so clicks on orders without an
            // id are still logged.
            lifecycleScope.launch { OrderDetailsListClickContinuation(orderAnalytics)() }
            order.id?.let { orderId ->
                val direction = if (order.isOrderFinish() || order.deliveryType == DeliveryMethod.BY_SUPPLIER) {
                    GlobalToOrderDetailsStaticFragment(orderId, false, false)
                } else {
                    GlobalToOrderDetailsDynamicFragment(orderId)
                }
                findNavController().navigate(direction)
            }
        }
    }

    var adapter: ItemAdapter<ItemHolder>? = null

    val mapper = OrderListItemMapper()

    override fun createSystemBarStyle(): SystemBarStyle = SystemBarStyle(lightStatusBar = true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance in onCreate, not once per view, so recreating the
        // view does not register the listeners again.
        actionDelegate.registerResultListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Needed so that onOptionsItemSelected receives the toolbar's home item.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Removes the fade listener set in hideLoading, since that listener refers to views of the
        // binding being torn down. Detaching the adapter lets the RecyclerView release it.
        binding?.vOrderListLoading?.animate()?.setListener(null)
        binding?.rvOrderListContent?.adapter = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow goes through navigateToHome instead of the default up
            // handling.
            android.R.id.home -> {
                navigateToHome()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun createBinding(view: View): SwipeListBinding = SwipeListBinding.bind(view)

    override fun onBindingCreated(binding: SwipeListBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, view, savedInstanceState)
        (activity as? AppCompatActivity)?.let { activity ->
            activity.setSupportActionBar(binding.tbOrderList)
            // These steps apply only when the host is an AppCompatActivity; any other host gets no
            // action bar setup.
            activity.title = activity.getString(R.string.profile_my_orders)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
        }
        setupRecyclerView(this, binding)
        binding.appbarView.applyInsetsPadding(top = true)
        binding.srOrderList.applyInsetsPadding(top = true)
        with(listViewModel) {
            // The state is observed with the view's lifecycle, and loading starts again each time
            // the view is created.
            stateLiveData.observe(viewLifecycleOwner, OrdersStateHandler(this@OrderListFragment))
            launchBlock { LoadOrdersLists(this@with)(this) }
        }

        collectState(sharedViewModel) { processReorderState(this, it) }
        // The back-press callback is tied to viewLifecycleOwner, so it is removed with the view
        // and never stacks when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = BackPressedHandler(this)
        )
        binding.srOrderList.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.gray_700))
        binding.srOrderList.setOnRefreshListener(RefreshListener(this))
        with(actionDelegate) {
            // One-off labels from the reorder model are handled by ReorderSubscriptionHandler and
            // are collected for each view.
            fragment.collectLabels(
                reorderViewModel,
                block = { ReorderSubscriptionHandler(this)(it) }
            )
        }
        binding.root.applyInsetsPadding(bottom = true)
    }

    fun navigateToHome() {
        // previousBackStackEntry is null when this screen is at the root. That case falls through
        // to navigating to home explicitly.
        val backStackEntry = findNavController().previousBackStackEntry
        with (backStackEntry) {
            // When the list was opened from home, navigate up. Otherwise push home explicitly.
            if (this?.destination?.id == R.id.homeScreenFragment) {
                findNavController().navigateUp()
            } else {
                findNavController().navigate(R.id.homeScreenFragment)
            }
        }
    }

    fun hideLoading(): SwipeListBinding? = binding?.apply {
        srOrderList.isRefreshing = false
        // The overlay fades only if it is visible, for example from alpha 1 to 0 over 800 ms.
        if (vOrderListLoading.alpha > 0) {
            vOrderListLoading.animate()
                .alpha(0f)
                .setDuration(800L)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) {
                        // When the fade ends or is cancelled, the overlay stops being clickable,
                        // so it no longer swallows touches on the list.
                        vOrderListLoading.isClickable = false
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        vOrderListLoading.isClickable = false
                    }
                })
                .start()
        }
    }

    fun showLoading(lock: Boolean): SwipeListBinding? = binding?.apply {
        srOrderList.isRefreshing = true
        // With lock true, an opaque, clickable overlay blocks touches on the list. With lock
        // false, only the refresh spinner shows.
        if (lock) {
            vOrderListLoading.alpha = 1f
            vOrderListLoading.isClickable = true
        }
    }
}
