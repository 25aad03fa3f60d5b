/*
 * Shows the details of one past order as a scrollable list and passes the list's actions (courier,
 * invoice, review skips, maps, support) to three view models built from one injected factory.
 * onCreate starts OrderDetailsViewModel with the order id from the navigation arguments. Its
 * Loaded states fill a Groupie adapter, and its event flow opens the review screen.
 * openReviewRightAwayHandled is saved in the instance state, so a recreated fragment does not ask
 * for the review again after it has opened once. A message that another screen leaves in the back
 * stack entry's saved state is shown with an animation when the view is created.
 */
package ua.obdavo.app.ui.profile.order.history

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import javax.inject.Inject

import kotlinx.coroutines.flow.collect

import shared.core.domain.data.session.SessionManager
import shared.core.domain.models.Courier
import shared.core.presentation.databinding.FragmentOrderHistoryDetailsBinding
import shared.core.presentation.ui.base.fragment.BaseBindingFragment
import shared.core.presentation.ui.base.fragment.ToolbarStyle
import shared.core.presentation.ui.maps.MapsViewModel
import shared.core.presentation.ui.maps.listeners.MapActions
import shared.core.presentation.ui.profile.orders.SupplierViewModel
import shared.core.presentation.ui.profile.orders.actions.OrderDetailsActions
import shared.core.presentation.ui.profile.orders.actions.OrderReviewActions
import shared.core.presentation.ui.profile.orders.details.OrderDetailsArgs
import shared.core.presentation.ui.profile.orders.details.OrderDetailsState
import shared.core.presentation.ui.profile.orders.details.OrderDetailsViewModel
import shared.core.presentation.ui.profile.orders.details.formatting.StatusFormatter
import shared.core.presentation.ui.profile.orders.rating.analytics.model.ReviewType
import shared.core.presentation.ui.profile.orders.review.ReviewSkipEvent

import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.order.review.OrderReviewParams
import ua.obdavo.app.ui.profile.order.review.SuccessMessageAnimator
import ua.obdavo.domain.models.Order

class OrderHistoryDetailsFragment :
    BaseBindingFragment<FragmentOrderHistoryDetailsBinding>(R.layout.fragment_order_history_details),
    OrderDetailsActions, MapActions, OrderReviewActions {

    /**
     * Created lazily with the injected factory. Its first use in onCreate throws if injection has
     * not yet set the lateinit factory.
     */
    val viewModel by viewModels<OrderDetailsViewModel> { factory }

    /**
     * Supplies the map state, the three destinations and the support contact used by the map and
     * support actions below.
     */
    val detailsViewModel by viewModels<MapsViewModel> { factory }

    /**
     * Its supplier LiveData only toggles the go-to-supplier label, which shows when the supplier
     * is non-null.
     */
    val supplierViewModel by viewModels<SupplierViewModel> { factory }

    private val navArgs: OrderDetailsArgs by navArgs()

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var statusFormatter: StatusFormatter

    /**
     * Set to true just before the OpenReview navigation and saved across recreation, so onCreate
     * can turn the openReviewRightAway argument off.
     */
    private var openReviewRightAwayHandled = false

    /**
     * Held by the fragment, not the view, so one adapter is reused when the view is rebuilt.
     * onDestroyView clears the list's reference to it.
     */
    private var adapter: GroupAdapter<GroupieViewHolder>? = null

    override fun onReviewDismissed() {}

    fun showSuccessMessage(message: String) {
        binding.orderReviewSuccessMessage.apply {
            tvMessage.text = message
            // The animator takes viewLifecycleOwner, so it is bound to the current view rather
            // than the fragment.
            SuccessMessageAnimator(viewLifecycleOwner, tvMessage).animator.start()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SAVED_STATE_KEY_OPEN_REVIEW_RIGHT_AWAY_HANDLED, openReviewRightAwayHandled)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A bundle exists only when the fragment is recreated, so a first creation reads false.
        openReviewRightAwayHandled = savedInstanceState?.getBoolean(SAVED_STATE_KEY_OPEN_REVIEW_RIGHT_AWAY_HANDLED) ?: false

        // Example: the argument is true and a restored flag is true, so init receives false. On a
        // first launch it receives true.
        viewModel.init(
            orderId = navArgs.orderId,
            openReviewRightAway = navArgs.openReviewRightAway && !openReviewRightAwayHandled
        )
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the RecyclerView's link to it is dropped here before
        // the view goes away.
        bindingOrNull?.rvOrderDetailsContent?.adapter = null
        viewModel.onCleared()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onCleared()
    }

    override fun getToolbarStyle(): ToolbarStyle {
        return ToolbarStyle(
            visible = false,
            backIconStyle = ToolbarStyle.Tint.DARK,
            titleStyle = ToolbarStyle.Tint.LIGHT
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResumed()
    }

    override fun onCourierSelected(courier: Courier) = viewModel.selectCourier(courier)

    override fun showSendInvoiceSheet(order: Order) {
        // The view model is told first, then the order goes to the bottom sheet under ORDER_KEY.
        viewModel.openSendInvoiceSheet()
        navController().navigate(
            R.id.toSendInvoiceBottomSheet,
            bundleOf(ORDER_KEY to order),
            null
        )
    }

    override fun handleReviewEvent(event: ReviewSkipEvent) {
        // Each skip event feeds two mappings, an analytics ReviewType and a review parameter.
        // Example: Courier with isSkippingSupplier true and isSkippingCourier false tracks
        // SUPPLIER_COURIER and sends SkipEvent.Courier(true, false).
        val type = when (event) {
            is ReviewSkipEvent.Courier -> when {
                event.isSkippingSupplier && event.isSkippingCourier -> ReviewType.ALL
                event.isSkippingSupplier -> ReviewType.SUPPLIER_COURIER
                event.isSkippingCourier -> ReviewType.COURIER_TIPS
                else -> ReviewType.COURIER
            }
            ReviewSkipEvent.Tips -> ReviewType.TIPS
            ReviewSkipEvent.Supplier -> ReviewType.SUPPLIER
        }

        viewModel.trackSkipActionEvent(reviewType = type)

        val skipEvent = when (event) {
            is ReviewSkipEvent.Courier -> OrderReviewParams.SkipEvent.Courier(event.isSkippingSupplier, event.isSkippingCourier)
            // Skipping tips always sends rate = false.
            ReviewSkipEvent.Tips -> OrderReviewParams.SkipEvent.Tips(rate = false)
            ReviewSkipEvent.Supplier -> OrderReviewParams.SkipEvent.Supplier
        }

        viewModel.skipEvent(skipEvent)
    }

    override fun onBindingViewCreated(binding: FragmentOrderHistoryDetailsBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingViewCreated(binding, view, savedInstanceState)

        binding.rvOrderDetailsContent.apply {
            layoutManager = LinearLayoutManager(context)
            // Pool sizes per item view type of the details list
            recycledViewPool.apply {
                setMaxRecycledViews(-1, 4)
                setMaxRecycledViews(-2, 1)
                setMaxRecycledViews(-3, 1)
                setMaxRecycledViews(-4, 1)
                setMaxRecycledViews(-5, 5)
                setMaxRecycledViews(-6, 1)
                setMaxRecycledViews(-7, 1)
                setMaxRecycledViews(-8, 1)
                setMaxRecycledViews(-9, 1)
                setMaxRecycledViews(-10, 1)
                setMaxRecycledViews(-11, 1)
                setMaxRecycledViews(-12, 1)
                setMaxRecycledViews(-13, 1)
            }
        }

        if (adapter == null) {
            // Created only when the field is null, so a rebuilt view attaches the same adapter and
            // items. Stable ids are turned on once, before the first attach.
            adapter = GroupAdapter<GroupieViewHolder>().apply { setHasStableIds(true) }
        }
        binding.rvOrderDetailsContent.adapter = adapter
        binding.btnOrderDetailsReorder.setOnClickListener { viewModel.reorder() }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
            // Fade the supplier photo out while the header collapses
            bindingOrNull?.ivOrderDetailsSupplierHeaderPhoto?.alpha =
                if (appBar.totalScrollRange == 0) 1f else 1f + verticalOffset.toFloat() / appBar.totalScrollRange
        })

        // Scoped to viewLifecycleOwner, so the callback is removed with the view. Back press
        // behaves the same as the toolbar home item.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateOrPopBackTo(R.id.orderListFragment, ActionOnlyNavDirections(R.id.action_global_orderHistoryFragment))
        }

        viewModel.orderDetails.observe(viewLifecycleOwner) { state ->
            if (state is OrderDetailsState.Loaded) {
                adapter?.update(state.items)
            }
        }
        supplierViewModel.supplier.observe(viewLifecycleOwner) { supplier ->
            bindingOrNull?.tvOrderDetailsGoToSupplier?.isVisible = supplier != null
        }

        val events = viewModel.events
        // Collection pauses below STARTED, so the review navigation is not run while the fragment
        // is stopped. The flag is set before navigating so a save during the transition records
        // it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            events.collect { event ->
                if (event is OrderDetailsViewModel.Event.OpenReview) {
                    openReviewRightAwayHandled = true
                    navController().navigate(event.directions)
                }
            }
        }

        // remove returns the message and clears it in one step, so each message is shown once even
        // if the view is created again.
        navController().currentBackStackEntry?.savedStateHandle
            ?.remove<String>(RESULT_KEY_MESSAGE)
            ?.let(::showSuccessMessage)

        viewModel.callCourierEvent.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { contact ->
                y0.b.a.k0.k.E0(requireActivity(), contact)
            }
        })
    }

    override fun onSupportClicked() {
        y0.b.a.k0.k.E0(requireActivity(), detailsViewModel.supportContact())
    }

    override fun openNavigation() {
        // Each map action returns silently until map state exists. It opens the map app at the
        // destination when available, and otherwise launches the fallback intent.
        val state = detailsViewModel.mapState.value ?: return
        startActivity(
            if (state.courierMap.isAvailable())
                state.courierMap.intent(detailsViewModel.courierDestination())
            else
                state.courierMap.fallbackIntent()
        )
    }

    override fun openSupplierMap() {
        val state = detailsViewModel.mapState.value ?: return
        startActivity(
            if (state.supplierMap.isAvailable())
                state.supplierMap.intent(detailsViewModel.supplierDestination())
            else
                state.supplierMap.fallbackIntent()
        )
    }

    override fun openDeliveryMap() {
        val state = detailsViewModel.mapState.value ?: return
        startActivity(
            if (state.deliveryMap.isAvailable())
                state.deliveryMap.intent(detailsViewModel.deliveryDestination())
            else
                state.deliveryMap.fallbackIntent()
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home item uses the same navigation as the back-press callback.
            android.R.id.home -> {
                navigateOrPopBackTo(R.id.orderListFragment, ActionOnlyNavDirections(R.id.action_global_orderHistoryFragment))
                return false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun createBinding(view: View): FragmentOrderHistoryDetailsBinding {
        return FragmentOrderHistoryDetailsBinding.bind(view)
    }

    companion object {
        const val DEFAULT_STATE = 0

        private const val SAVED_STATE_KEY_OPEN_REVIEW_RIGHT_AWAY_HANDLED = "saved_state_key_open_review_right_away_handled"
        /**
         * Key under which another screen leaves a message. It is read and removed when the view is
         * created.
         */
        private const val RESULT_KEY_MESSAGE = "result_key_message"
        private const val ORDER_KEY = "order"
    }
}
