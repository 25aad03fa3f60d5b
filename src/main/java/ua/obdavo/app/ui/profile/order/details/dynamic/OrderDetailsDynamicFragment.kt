/*
 * Shows a live order's details with a map, a Lottie illustration and a four-step progress bar, and
 * leaves for a static screen once the order ends. States from the view model reach renderState,
 * which switches between the content and error views, picks the status bar mode and then launches
 * OrderDetailsDataCoroutine with each Data state. The map switcher goes through onMapSwitched,
 * which shows or hides the map, pauses or replays the illustration, asks for courier data and logs
 * an analytics event. statusBarMode is shared state: renderState writes it and
 * createSystemBarStyle reads it when the bars are refreshed.
 */
package ua.obdavo.app.ui.profile.order.details.dynamic

import adapters.OrderDetailsAdapter
import analytics.events2.PromocodeCartAnalytics
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import app.order.route.OrderDetailsBaseFragment
import com.airbnb.lottie.LottieAnimationView
import databinding.FragmentOrderDetailsDynamicBinding
import delivery.DeliveryTimeFormatter
import app.ui.extensions2.dpToPx
import app.init.ActionGlobalSupplierDetails
import app.menu.Event
import app.init.GlobalToOrderDetailsStaticFragment
import app.orderreview.ScreenEvent
import insets.applySystemPadding
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import app.promocodes.callbacks.DismissListener
import app.promocodes.callbacks.OrderListener
import app.ui.extensions.navigateSafely
import orderdetails.OrderDetailsDataCoroutine
import orderdetails.OrderDetailsDynamicViewModel
import ps.OrderMapDelegate
import orderdetails2.OrderDetailsState
import app.snackbar.CustomSnackbar
import app.ui2.asContentOrNull
import screen.SystemBarStyle
import ua.obdavo.app.R
import ua.obdavo.domain.models.Order

/**
 * Фрагмент деталей заказа с динамическим контентом (с картой).
 */
class OrderDetailsDynamicFragment :
    OrderDetailsBaseFragment<FragmentOrderDetailsDynamicBinding, OrderDetailsDynamicViewModel>(
        R.layout.fragment_order_details_dynamic
    ),
    OrderListener,
    DismissListener {

    // ===== Illustration flags =====
    var isInitialAnimationShown = false
    /**
     * Set by showDeliveryTime after the spaceman illustration starts, so while it stays true that
     * illustration is not loaded again.
     */
    var isSpacemanAnimationShown = false
    var isFinalAnimationShown = false

    /**
     * Must be assigned before the switcher is toggled on a picking order, because onMapSwitched
     * reads it; an unset value throws UninitializedPropertyAccessException.
     */
    lateinit var logMapSwitcherEvent: PromocodeCartAnalytics

    val orderDetailsAdapter = OrderDetailsAdapter()
    /**
     * The delegate is registered through addListener as soon as the fragment is constructed,
     * before any view exists.
     */
    val orderMapDelegate = OrderMapDelegate().also { addListener(it) }
    /**
     * Read by createSystemBarStyle when the bars are refreshed, so a change only shows after
     * refreshSystemBars runs.
     */
    var statusBarMode = SystemBarStyle.ColorMode.TRANSPARENT_LIGHT_CONTROLS

    override val viewModelClass: KClass<OrderDetailsDynamicViewModel> = OrderDetailsDynamicViewModel::class

    // ===== Override: Navigation =====
    override fun updateContent() {
        navigateIfCurrent(R.id.order_details_dynamic_fragment, ActionOnlyNavDirections(R.id.to_supportFragment))
    }

    override fun onDismiss() {
        // Dismissing hands off to the base class's support flow.
        onSupportClicked()
    }

    override fun onOrderRemoved(order: Order?) {
        // If the order, its supplier or the supplier id is null, nothing happens; otherwise
        // supplier details open with 0L and null as the other two arguments.
        order?.supplier?.id?.let { supplierId ->
            navigateSafely(ActionGlobalSupplierDetails(supplierId, 0L, null))
        }
    }

    override fun onOrderAdded(order: Order) {
    }

    override fun onOrderSelected(order: Order) {
    }

    override fun onStatusChanged(event: ScreenEvent) {
    }

    // ===== Override: Content =====
    override fun createBinding(view: View): FragmentOrderDetailsDynamicBinding =
        FragmentOrderDetailsDynamicBinding.bind(view)

    /**
     * Only the status bar part varies; the navigation bar always uses LIGHT.
     */
    override fun createSystemBarStyle(): SystemBarStyle =
        SystemBarStyle(true, statusBarMode, SystemBarStyle.ColorMode.LIGHT)

    override fun initListeners() {
        super.initListeners()
        // With no binding, no listener is attached; the lambda keeps this binding instance and
        // passes it to onMapSwitched.
        binding?.let { currentBinding ->
            currentBinding.smMapSwitcher.setOnCheckedChangeListener { _, isChecked ->
                onMapSwitched(currentBinding, isChecked)
            }
        }
    }

    override fun bindViews(binding: FragmentOrderDetailsDynamicBinding) {
        setupToolbar(binding.tbOrderDetails, false)
        setupRecyclerView(binding.recyclerView)
        // The list takes 88% of the screen height, with a fixed fallback
        val screenHeight = requireActivity().resources.displayMetrics?.heightPixels
        // Multiplying before dividing keeps integer precision: 2000 px gives 2000 * 88 / 100 =
        // 1760 px. If displayMetrics is null, the list gets 550 dp instead.
        val listHeight = screenHeight?.let { it * 88 / 100 }
        binding.recyclerView.layoutParams.height = listHeight ?: 550.dpToPx()
        binding.toolbarContainer.applySystemPadding(applyTop = true)
        binding.statusContainer.applySystemPadding(applyTop = true)
        binding.cvDeliveryDelayedView.root.applySystemPadding(applyTop = true)
        binding.root.applySystemPadding(applyTop = false, applyBottom = true, consume = false)
    }

    override fun onDestroyView() {
        // Detaching the adapter before super lets the RecyclerView release it when the view is
        // destroyed, even though the adapter field lives as long as the fragment.
        binding?.recyclerView?.adapter = null
        viewModel.onCleared()
        super.onDestroyView()
    }

    // ===== Override: State =====
    override fun renderState(state: OrderDetailsState) {
        val binding = requireBinding
        // The content and error views never show together; for a state that is neither Data nor
        // Error, both are hidden.
        binding.container.isVisible = state is OrderDetailsState.Data
        binding.esvErrors.isVisible = state is OrderDetailsState.Error
        if (state is OrderDetailsState.Data) {
            // Status bar controls follow the illustration of the current order type
            statusBarMode = if (state.order.isCourierCarryOrder) {
                SystemBarStyle.ColorMode.TRANSPARENT_DARK_CONTROLS
            } else {
                SystemBarStyle.ColorMode.TRANSPARENT_LIGHT_CONTROLS
            }
            // The coroutine runs in the view's lifecycle scope, so it is cancelled with the view;
            // every Data state starts a new one.
            viewLifecycleOwner.lifecycleScope.launch {
                OrderDetailsDataCoroutine(this@OrderDetailsDynamicFragment, state)()
            }
        } else if (state is OrderDetailsState.Error) {
            statusBarMode = SystemBarStyle.ColorMode.LIGHT
            showError(requireBinding.esvErrors, state.throwable)
        } else {
            statusBarMode = SystemBarStyle.ColorMode.TRANSPARENT_LIGHT_CONTROLS
        }
        // This must come after statusBarMode is set, because createSystemBarStyle reads it.
        refreshSystemBars()
    }

    // ===== Visual (dynamic specific) =====
    fun updateOrderStatus(binding: FragmentOrderDetailsDynamicBinding, state: OrderDetailsState.Data) {
        // A confirmed or rejected order goes to the static screen, with id 0 if the id is missing.
        // The method does not return here, so the steps below still run.
        if (state.order.isDeliveryConfirmed || state.order.isRejected) {
            navigate(
                GlobalToOrderDetailsStaticFragment(
                    state.order.id ?: 0L,
                    state.order.isDeliveryConfirmed,
                    state.order.isRejected
                )
            )
        }
        // The illustration is stopped only when the order is on the way and the illustration is
        // playing.
        binding.lavOrderDetailsAnimation.takeIf { it.isAnimating && state.order.isOnTheWay }?.cancelAnimation()
        // Only picking, arriving and on-the-way orders restyle the toolbar and the progress bar.
        if (!state.order.isPickingOrder && !state.order.isArriving && !state.order.isOnTheWay) {
            return
        }
        val toolbar = binding.tbOrderDetails
        toolbar.setNavigationIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back_black))
        toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.gray_800))
        // The first two steps are always complete here. A picking order shows the third step
        // loading; arriving or on-the-way orders complete the third step and show the fourth
        // loading.
        showProgressCompleted(binding.pbOrderDetailsFirstProgress)
        showProgressCompleted(binding.pbOrderDetailsSecondProgress)
        if (state.order.isPickingOrder) {
            showProgressLoading(binding.pbOrderDetailsThirdProgress)
        } else {
            showProgressCompleted(binding.pbOrderDetailsThirdProgress)
            showProgressLoading(binding.pbOrderDetailsFourthProgress)
        }
    }

    fun playIllustration(
        binding: FragmentOrderDetailsDynamicBinding,
        animationRes: Int,
        shouldPlay: () -> Boolean,
        onPlayed: () -> Unit
    ) {
        // The check runs before loading, and onPlayed runs only after playback starts, so the
        // caller records the flag just for illustrations that played.
        if (shouldPlay()) {
            binding.lavOrderDetailsAnimation.setAnimation(animationRes)
            binding.lavOrderDetailsAnimation.playAnimation()
            onPlayed()
        }
    }

    fun showProgressCompleted(view: LottieAnimationView) {
        // A running loader is cancelled first so its animation frames do not replace the static
        // full drawable.
        if (view.isAnimating) {
            view.cancelAnimation()
        }
        view.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_order_progress_full))
    }

    fun showDeliveryTime(binding: FragmentOrderDetailsDynamicBinding, deliveryTime: String) {
        binding.tvOrderDetailsDeliveryTime.text = deliveryTime
        showProgressCompleted(binding.pbOrderDetailsFirstProgress)
        showProgressCompleted(binding.pbOrderDetailsSecondProgress)
        showProgressLoading(binding.pbOrderDetailsThirdProgress)
        playIllustration(
            binding,
            R.raw.order_illustration_spaceman,
            { !isSpacemanAnimationShown },
            { isSpacemanAnimationShown = true }
        )
    }

    fun showProgressLoading(view: LottieAnimationView) {
        // If the loader is already running, it is not restarted, so repeated state updates don't
        // reset it.
        if (!view.isAnimating) {
            view.setAnimation(R.raw.loader)
            view.playAnimation()
        }
    }

    fun showMap(binding: FragmentOrderDetailsDynamicBinding, state: OrderDetailsState.Data, isVisible: Boolean) {
        binding.mvOrderDetailsMap.root.isVisible = isVisible
        // doOnLayout holds back the locations until the map view has been laid out and has a size;
        // a hidden map gets no locations.
        binding.mvOrderDetailsMap.root.takeIf { isVisible }?.doOnLayout {
            orderMapDelegate.applyLocations(state.orderLocations, state.order.supplier?.title.orEmpty())
        }
    }

    private fun onMapSwitched(binding: FragmentOrderDetailsDynamicBinding, isChecked: Boolean) {
        if (isChecked) {
            // Turning the map on pauses the illustration; turning it off calls playAnimation
            // again.
            binding.lavOrderDetailsAnimation.takeIf { it.isAnimating }?.pauseAnimation()
        } else {
            binding.lavOrderDetailsAnimation.playAnimation()
        }
        // If the state is not Data or the order is not being picked, the switch only changes the
        // illustration: no map, snackbar or analytics.
        val state = viewModel.orderState.value as? OrderDetailsState.Data
        if (state != null && state.order.isPickingOrder) {
            showMap(binding, state, isChecked)
            val mapData = viewModel.orderState.asContentOrNull()?.orderLocations
            // Courier position or route is not known yet
            if (mapData != null && isChecked && (mapData.courierLocation == null || mapData.courierRoute.isEmpty())) {
                val root = binding.root
                val message = root.context.getString(R.string.profile_details_map_cannot_locate_courier)
                CustomSnackbar.make(message, root, null, null).show()
            }
            if (!isChecked) {
                // Turning the map off brings back the delivery time and progress; the spaceman
                // plays only if it has not played before.
                showDeliveryTime(
                    binding,
                    DeliveryTimeFormatter.from(requireContext().applicationContext, state.order).format()
                )
            }
            if (isChecked) {
                // Courier data is fetched only when the map is switched on.
                viewModel.fetchCourierData()
            }
            // A missing order id is logged as "0".
            val orderId = state.order.id ?: 0L
            logMapSwitcherEvent.analytics.onResult(
                Event(
                    "click_button_show_courier_map_to_order",
                    mapOf(
                        "order_id" to orderId.toString(),
                        "show_map" to isChecked.toString()
                    )
                )
            )
        }
    }
}
