/*
 * Shows an order's details screen and decides, from the loaded state, whether to render the order
 * here or send the user elsewhere. onCreate copies the navigation argument into the view model and
 * registers reorder result listeners. onViewCreated then subscribes the reorder presenter.
 * initListeners wires the support button, pull-to-refresh and the view model's side-effect flow.
 * renderState turns each OrderDetailsState into list content, navigation or an error view, while
 * the OrderListener callbacks turn list interactions into analytics events, reorder intents and
 * navigation.
 */
package ua.obdavo.app.ui.profile.order.details.statical

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import analytics.events2.ReorderAnalytics
import app.promocodes.callbacks.OrderListener
import coil.loadAny
import common.resolveText
import databinding.FragmentOrderDetailsStaticBinding
import app.init.GlobalToOrderDetailsDynamicFragment
import app.ui.extensions.viewLifecycleScope
import insets.applyInsetsPadding
import screen.SystemBarStyle
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import app.order.route.OrderDetailsBaseFragment
import app.orderreview.ScreenEvent
import orderdetails2.OrderDetailsState
import app.model.step.OrderDetailsStaticFragmentArgs
import app.model.step.OrderDetailsStaticViewModel
import app.model.step.ToCyraNorDetailsAction
import app.model.step.ToOrderReviewFragment
import app.model.step.ToSendInvoiceBottomSheetAction
import reorder.ReorderAction
import reorder.ReorderResultListeners
import reorder.ReorderStoreFactory as ReorderViewModel
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.order.review.OrderReviewParams
import ua.obdavo.app.ui.profile.order.review.SuccessMessageAnimator
import ua.obdavo.app.utils.extension.coroutines.collectWhenStarted
import ua.obdavo.domain.models.DeliveryMethod
import ua.obdavo.domain.models.Order

class OrderDetailsStaticFragment :
    OrderDetailsBaseFragment<FragmentOrderDetailsStaticBinding, OrderDetailsStaticViewModel>(
        R.layout.fragment_order_details_static,
    ),
    OrderListener {

    override val viewModelClass: KClass<OrderDetailsStaticViewModel> =
        OrderDetailsStaticViewModel::class

    /**
     * Fragment-scoped store built by the base class's viewModelFactory; the presenter below
     * dispatches reorder results through it.
     */
    private val reorderViewModel: ReorderViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Lazy, so the store is first touched from onCreate, where listeners are registered, and later
     * from onViewCreated, where the presenter subscribes.
     */
    private val presenter by lazy { ReorderResultListeners(this, reorderViewModel) }

    /**
     * Always jumps to the order list destination instead of popping whatever sits under this
     * screen on the back stack.
     */
    override fun navigateBack() {
        navController.navigate(R.id.orderListFragment, null, null)
    }

    /**
     * Opens support only while this fragment is the current destination, so a repeated call after
     * navigation does nothing here.
     */
    override fun updateContent() {
        navigateIfCurrent(
            R.id.orderDetailsStaticFragment,
            ActionOnlyNavDirections(R.id.to_supportFragment),
        )
    }

    override fun createSystemBarStyle(): SystemBarStyle =
        SystemBarStyle(
            lightStatusBar = true,
            statusBarColorMode = SystemBarStyle.ColorMode.DARK,
            navigationBarColorMode = SystemBarStyle.ColorMode.LIGHT,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: OrderDetailsStaticFragmentArgs by navArgs()
        // Tells the view model whether to open the review screen at once; it is read again from
        // the arguments on each creation.
        viewModel.shouldNavigate = args.openReviewRightAway
        presenter.registerResultListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.subscribe()
    }

    override fun initListeners() {
        super.initListeners()
        binding?.orderContactSupport?.setOnClickListener {
            onSupportClicked()
        }
        binding?.swipeRefreshView?.setOnRefreshListener {
            viewModel.logContentUpdate()
        }
        val eventsFlow = viewModel.events
        // Collected with the view lifecycle, so side effects are handled only while the view is
        // started and stop when it is destroyed.
        eventsFlow.collectWhenStarted(viewLifecycleOwner) { sideEffect ->
            handleSideEffect(sideEffect)
        }
        // A message left by the review screen is shown once and removed from the saved state
        navController.currentBackStackEntry?.savedStateHandle?.remove<String>("result_key_message")
            ?.let(::showMessage)
    }

    override fun createBinding(view: View): FragmentOrderDetailsStaticBinding =
        FragmentOrderDetailsStaticBinding.bind(view)

    override fun bindViews(binding: FragmentOrderDetailsStaticBinding) {
        with(binding) {
            setupRecyclerView(recyclerView)
            setupToolbar(toolbar, true)
        }
        // Pads the root for both the status and navigation bars.
        binding?.root?.applyInsetsPadding(top = true, bottom = true)
    }

    override fun renderState(stateHistory: OrderDetailsState) {
        // The spinner follows Loading for every state; the final branch below turns it off again.
        requireBinding.swipeRefreshView.isRefreshing = stateHistory is OrderDetailsState.Loading
        when (stateHistory) {
            is OrderDetailsState.Data -> {
                when {
                    // An in-progress rocket delivery is not shown here but moved to the dynamic
                    // details screen; a missing id is sent as 0.
                    stateHistory.order.isInProgress && stateHistory.order.deliveryType == DeliveryMethod.BY_ROCKET -> {
                        navigate(GlobalToOrderDetailsDynamicFragment(orderId = stateHistory.order.id ?: 0L))
                    }
                    // An in-progress supplier delivery stays here with pull-to-refresh still
                    // enabled.
                    stateHistory.order.isInProgress && stateHistory.order.deliveryType == DeliveryMethod.BY_SUPPLIER -> {
                        requireBinding.bindSupplierHeader(stateHistory.order)
                        viewLifecycleOwner.lifecycleScope.launch {
                            showSupplierDeliveryDetails(stateHistory)
                        }
                    }
                    else -> {
                        // Any other order, for example one no longer in progress, disables
                        // pull-to-refresh entirely.
                        requireBinding.swipeRefreshView.isRefreshing = false
                        requireBinding.swipeRefreshView.isEnabled = false
                        requireBinding.bindSupplierHeader(stateHistory.order)
                        viewLifecycleScope.launchWhenCreated {
                            showOrderHistory(stateHistory)
                        }
                    }
                }

                // Hidden for every Data state, including the branch that navigates away.
                requireBinding.errorState.visibility = View.GONE
            }
            is OrderDetailsState.Error -> {
                requireBinding.errorState.showError(stateHistory.throwable)
                requireBinding.errorState.visibility = View.VISIBLE
            }
            // Loading changes nothing beyond the spinner flag set above.
            OrderDetailsState.Loading -> Unit
        }
    }

    /**
     * With no supplier, both the activity title and the toolbar title become empty strings.
     */
    fun FragmentOrderDetailsStaticBinding.bindSupplierHeader(order: Order) = with(order) {
            ivOrderDetailsSupplierHeaderPhoto.loadAny(supplier?.image)
            (activity as? AppCompatActivity)?.title = supplier?.title.orEmpty()
            toolbar.title = supplier?.title.orEmpty()
        }

    /**
     * Builds list items from the state, binds each contact item to this fragment, and replaces the
     * adapter contents; null data clears the list.
     */
    private fun showSupplierDeliveryDetails(state: OrderDetailsState.Data) {
        val uiState = itemMapper.buildStateItems(state)
        uiState.orderContactItems?.forEach { it.bind(this) }
        uiState.binding = this
        adapter.update(uiState.data.orEmpty())
    }

    /**
     * Renders exactly like a supplier delivery; only the launching scope differs.
     */
    private fun showOrderHistory(state: OrderDetailsState.Data) = showSupplierDeliveryDetails(state)

    fun showMessage(message: String) {
        with(requireBinding.orderReviewSuccessMessage) {
            tvMessage.text = message
            // A new animator is created on each call, so repeated messages each start their own
            // animation.
            SuccessMessageAnimator(viewLifecycleOwner, tvMessage).animator.start()
        }
    }

    /**
     * Logs the bottom-sheet event before opening the invoice sheet for the given order.
     */
    override fun onOrderAdded(order: Order) {
        viewModel.sendBottomSheetOpenEvent()
        navigate(ToSendInvoiceBottomSheetAction(order = order))
    }

    /**
     * Orders without an id are ignored; otherwise a reorder attempt is tagged with the
     * order-details source.
     */
    override fun onOrderSelected(order: Order) {
        order.id?.let { orderId ->
            reorderViewModel.dispatchIntent(
                ReorderAction.TryMakeReorder(orderId, ReorderAnalytics.ReorderSource.ORDER_DETAILS)
            )
        }
    }

    /**
     * Stops silently if the order, its supplier or the supplier id is null; a null active flag
     * counts as inactive.
     */
    override fun onOrderRemoved(order: Order?) {
        val supplier = order?.supplier ?: return
        val supplierId = supplier.id ?: return
        val isActive = supplier.isActive ?: false
        // Logged even for an inactive supplier, before the check below.
        viewModel.sendSupplierOpenEvent(supplierId, order?.id, isActive)

        if (!isActive) {
            return
        }
        // Only active suppliers are opened, always with foodId 0.
        navigate(
            ToCyraNorDetailsAction(
                id = supplierId,
                foodId = 0L,
                supplier = supplier,
            )
        )
    }

    /**
     * Maps the event to a numeric source: expanded and checked give 1, only expanded 2, only
     * checked 6, neither 4, close 3, retry 5.
     */
    override fun onStatusChanged(event: ScreenEvent) {
        val eventSource =
            when (event) {
                is ScreenEvent.ToggleEvent -> {
                    if (event.expanded && event.checked) {
                        1
                    } else if (event.expanded) {
                        2
                    } else if (event.checked) {
                        6
                    } else {
                        4
                    }
                }
                is ScreenEvent.CloseEvent -> 3
                is ScreenEvent.RetryEvent -> 5
            }
        // Sent with the view model's last route timestamp, before the mode change below is
        // applied.
        viewModel.sendReviewEvent(eventSource, viewModel.lastRouteTimestamp)
        viewModel.onScreenAction(
            when (event) {
                is ScreenEvent.ToggleEvent -> OrderReviewParams.Mode.DualFlagMode(event.expanded, event.checked)
                is ScreenEvent.CloseEvent -> OrderReviewParams.Mode.NoneMode
                is ScreenEvent.RetryEvent -> OrderReviewParams.Mode.FlagMode(false)
            }
        )
    }

    /**
     * A null message is shown as an empty string, which still starts the animation; a review
     * request opens the review screen with the order id and mode.
     */
    private fun handleSideEffect(
        sideEffect: OrderDetailsStaticViewModel.SideEffect,
    ) = when (sideEffect) {
        is OrderDetailsStaticViewModel.SideEffect.ShowMessage ->
            showMessage(sideEffect.message?.resolveText(resources).orEmpty())

        is OrderDetailsStaticViewModel.SideEffect.NavigateToOrderReview ->
            navigate(
                ToOrderReviewFragment(
                    params = OrderReviewParams(sideEffect.orderId, sideEffect.mode)
                )
            )
    }
}
