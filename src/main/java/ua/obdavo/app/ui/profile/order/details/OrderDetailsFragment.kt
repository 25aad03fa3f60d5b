/*
 * Shows the live details of one order. onCreate passes the order id from the arguments into
 * OrderDetailsViewModel. onViewCreated sets up the toolbar, content list, map and back handling,
 * then collects orderState and errorState while the view is started. Each order state either
 * redirects to the history details screen or restyles the toolbar, progress animations and map.
 * The support actions read supportSettings from SharedViewModel, pick an app intent or a store
 * intent, and log analytics against the last loaded order; onResume calls checkOutStats, while
 * onPause and onDestroyView both call onCleared.
 */
package ua.obdavo.app.ui.profile.order.details

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import common.app.android.databinding.FragmentOrderDetailsBinding
import common.app.android.ui.base.fragment.BaseBindingFragment
import common.app.android.ui.base.fragment.StatusBarConfig
import common.app.android.ui.feature.orders.details.OrderDetailsViewModel
import common.app.android.ui.feature.orders.details.delegate.OrderDetailsDelegate
import common.app.android.ui.feature.orders.details.errors.ErrorHandler
import common.app.android.ui.feature.orders.details.map.MapController
import common.app.android.ui.feature.orders.details.map.google.MapViewController
import common.app.android.ui.feature.orders.model.details.OrderState
import common.app.android.ui.feature.orders.support.OrderSupportActions
import common.app.android.ui.main.SharedViewModel
import common.app.android.ui.main.courier.CourierUpdates
import common.app.domain.analytics.event.AnalyticsEventName
import common.app.domain.analytics.usecase.support.LogAnalyticsClickSupport
import common.app.domain.courier.Courier
import dev.chrisbanes.insetter.applySystemWindowInsetsToMargin
import dev.chrisbanes.insetter.applySystemWindowInsetsToPadding
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ua.obdavo.app.R
import ua.obdavo.domain.models.Order
import utils.android.view.ext.callPhone
import utils.android.view.ext.dpToPx
import app.ui.extensions.viewLifecycleScope

/**
 * Fragment for Orders
 */
@Suppress("TooManyFunctions")
class OrderDetailsFragment : BaseBindingFragment<FragmentOrderDetailsBinding>(R.layout.fragment_order_details),
    OrderSupportActions, CourierUpdates {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Injection must finish before onCreate reaches orderDetailsViewModel, because the viewModels
     * delegates read factory lazily on first access.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var delegate: OrderDetailsDelegate

    @Inject
    lateinit var logAnalyticsClickSupport: LogAnalyticsClickSupport

    /**
     * Both view models come from this fragment's own viewModels delegate, so this SharedViewModel
     * instance is scoped to the fragment.
     */
    val sharedViewModel: SharedViewModel by viewModels { factory }
    val orderDetailsViewModel: OrderDetailsViewModel by viewModels { factory }
    val errorHandler: ErrorHandler = ErrorHandler()
    var pendingReload: Boolean = false
    var isLoaded: Boolean = false
    /**
     * Passed by createStatusBarConfig as the second style argument of StatusBarConfig.
     */
    var statusBarStyle = StatusBarConfig.Style.TRANSPARENT_LIGHT_CONTROLS
    /**
     * Kept on the fragment rather than the view, so a recreated view reuses the same adapter;
     * onDestroyView only detaches it from the RecyclerView.
     */
    var adapter: GroupAdapter<GroupieViewHolder>? = null
    /**
     * Created anew in every onViewCreated, and cleared and nulled in onDestroyView.
     */
    var mapController: MapController? = null

    /**
     * Required by OrderSupportActions; closing support needs no handling here.
     */
    override fun onSupportClosed() = Unit

    override fun createStatusBarConfig() =
        StatusBarConfig(true, statusBarStyle, StatusBarConfig.Style.LIGHT)

    override fun createBinding(view: View): FragmentOrderDetailsBinding =
        FragmentOrderDetailsBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getBoolean("key_start_from_splash")
        orderDetailsViewModel.apply {
            // getLong returns 0 when "key_order_id" is absent; with no arguments at all, orderId
            // is left untouched.
            arguments?.let { orderId = it.getLong("key_order_id") }
        }
    }

    override fun onViewCreated(binding: FragmentOrderDetailsBinding, view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(binding, view, savedInstanceState)
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.tbOrderDetails)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_arrow_back_white)
                // Called on the fragment, so onOptionsItemSelected receives the home (up) click.
                setHasOptionsMenu(true)
            }
            // Empties the activity title so the toolbar shows no text.
            title = ""
        }
        binding.rvOrderDetailsContent.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            recycledViewPool.apply {
                // Caps pooled view holders per view type id: 4 for -1, 5 for -5, and 1 for every
                // other listed id.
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
                setMaxRecycledViews(-20, 1)
            }
            // The adapter is created once with stable ids and then reused across view recreations.
            if (this@OrderDetailsFragment.adapter == null) {
                this@OrderDetailsFragment.adapter = GroupAdapter<GroupieViewHolder>().apply { setHasStableIds(true) }
            }
            adapter = this@OrderDetailsFragment.adapter
        }
        // view max height percent of the screen, fallback height otherwise
        binding.rvOrderDetailsContent.layoutParams.height =
            requireActivity().resources.displayMetrics?.heightPixels?.let { it * 88 / 100 } ?: dpToPx(550)
        binding.toolbarContainer.applySystemWindowInsetsToPadding(top = true)
        binding.statusContainer.applySystemWindowInsetsToPadding(top = true)
        // With consume = false, the insets stay available to child views after the bottom margin
        // is applied.
        binding.root.applySystemWindowInsetsToMargin(top = false, bottom = true, consume = false)
        mapController = MapViewController(
            binding.mvOrderDetailsMap.mvOrderDetails,
            binding.mvOrderDetailsMap.btnMapZoomToBegin
        )
        // Back always goes to order history instead of popping the stack; the callback is tied to
        // viewLifecycleOwner, so it goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.navigate(R.id.action_global_orderHistoryFragment, Bundle(), null)
        }
        // launchWhenStarted suspends collection while the view is below STARTED, so bindings never
        // run on a stopped screen.
        viewLifecycleScope.launchWhenStarted {
            orderDetailsViewModel.orderState.collect { state -> binding.bindOrderState(state) }
        }
        viewLifecycleScope.launchWhenStarted {
            orderDetailsViewModel.errorState.collect { error ->
                binding.esvErrors.visibility = if (error != null) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter here keeps the fragment-held adapter from pinning the destroyed
        // RecyclerView.
        binding?.rvOrderDetailsContent?.adapter = null
        orderDetailsViewModel.onCleared()
        mapController?.clear()
        mapController = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                navController.navigate(R.id.action_global_orderHistoryFragment, Bundle(), null)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        orderDetailsViewModel.onCleared()
    }

    override fun onResume() {
        super.onResume()
        // Paired with onCleared in onPause, so this runs on every return to the foreground.
        orderDetailsViewModel.checkOutStats()
    }

    override fun onCourierUpdated(courier: Courier) {
        // Courier updates from CourierUpdates are forwarded straight to the view model.
        orderDetailsViewModel.updateData(courier)
    }

    override fun openNavigator() {
        // When supportSettings has no value, nothing is opened or logged.
        sharedViewModel.supportSettings.value?.also { settings ->
            val intent = when {
                // An installed navigator gets an intent built from getLat(); otherwise the store
                // intent is launched.
                settings.navigator.isInstalled() -> settings.navigator.createIntent(sharedViewModel.getLat())
                else -> settings.navigator.getStoreIntent()
            }
            startActivity(intent)
        }
    }

    override fun openTelegramSupport() {
        sharedViewModel.supportSettings.value?.also { settings ->
            val intent = when {
                settings.telegram.isInstalled() -> settings.telegram.createIntent(sharedViewModel.getShopId())
                else -> settings.telegram.getStoreIntent()
            }
            // Logging is started before the activity launches; it is skipped if no order has
            // loaded yet.
            logClickSupport(AnalyticsEventName.TELEGRAM)
            startActivity(intent)
        }
    }

    override fun openViberSupport() {
        sharedViewModel.supportSettings.value?.also { settings ->
            val intent = when {
                settings.viber.isInstalled() -> settings.viber.createIntent(sharedViewModel.getShopPhone())
                else -> settings.viber.getStoreIntent()
            }
            logClickSupport(AnalyticsEventName.VIBER)
            startActivity(intent)
        }
    }

    override fun openPhoneSupport() {
        logClickSupport(AnalyticsEventName.PHONE)
        // Unlike the other actions, this needs no supportSettings and always logs before dialing.
        requireActivity().callPhone(sharedViewModel.getSupportPhone())
    }

    fun FragmentOrderDetailsBinding.bindOrderState(data: OrderState) {
        // A confirmed or rejected order triggers navigation to the history details screen, yet the
        // rest of the method still restyles this binding afterwards.
        if (data.order.isDeliveryConfirmed || data.order.isRejected) {
            // A null id is sent as 0L.
            val orderId = data.order.id ?: 0L
            val deliveryConfirmed = data.order.isDeliveryConfirmed
            navController.navigate(
                R.id.action_global_orderHistoryDetailsFragment,
                Bundle().apply {
                    putLong("order_id", orderId)
                    // The review opens right away only for a confirmed delivery; a rejected order
                    // passes false.
                    putBoolean("open_review_right_away", deliveryConfirmed)
                },
                null
            )
        }
        tbOrderDetails.apply {
            navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back_black)
            setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
        }
        // The first two steps show the full background drawable, while the third plays the loader
        // animation.
        pbOrderDetailsFirstProgress.setProgressBackground()
        pbOrderDetailsSecondProgress.setProgressBackground()
        pbOrderDetailsThirdProgress.startLoader()
        if (lavOrderDetailsAnimation.isAnimating) lavOrderDetailsAnimation.cancelAnimation()
        mvOrderDetailsMap.root.visibility = View.VISIBLE
    }

    fun LottieAnimationView.setProgressBackground() {
        // Cancelling first stops a running animation from replacing the static drawable.
        if (isAnimating) cancelAnimation()
        setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_order_progress_full))
    }

    fun LottieAnimationView.startLoader() {
        // The guard keeps the loader from restarting from its first frame on every new state.
        if (!isAnimating) {
            setAnimation(R.raw.loader)
            playAnimation()
        }
    }

    fun logClickSupport(name: AnalyticsEventName) {
        // Without a loaded order, the method returns and nothing is logged. The log runs in the
        // view lifecycle scope, so it is cancelled if the view is destroyed first.
        val order: Order = orderDetailsViewModel.getLastLoadedOrder() ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            logAnalyticsClickSupport(name, order)
        }
    }
}
