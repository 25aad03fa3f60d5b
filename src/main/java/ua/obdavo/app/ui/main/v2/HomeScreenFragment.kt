/*
 * Drives the home screen: the rvPlanets list of filters with its page indicator, a bottom sheet
 * listing suppliers, a normal and an error top bar, notices and a pocket button. onBindingCreated
 * wires listeners, adapters, the bottom-sheet callback and the collecting coroutines, and
 * onDestroyView unhooks them and drops the binding. Scroll positions and the loyalty-message flag
 * survive recreation through the saved-instance bundle. Data comes from the activity-scoped
 * HomeScreenViewModel and OrderListsViewModel, one-off events come back through dispatchHomeEvent,
 * and clicks log analytics and then navigate through navigateIfCurrent keyed to the home
 * destination.
 */
package ua.obdavo.app.ui.main.v2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.appcompat.app.AppCompatActivity
import app.ui.profile2.BottomAlertDialogFragment
import app.ui.profile2.BottomAlertDialogParams
import analytics.mainscreen.BubbleClickLogging
import analytics.mainscreen.HomeScreenItemsClickLogger
import analytics.mainscreen.NavigationClickLogger
import analytics.mainscreen.SupplierClickLogging
import app.subscription.model.Subscription
import app.subscription.model.SubscriptionType
import screen.BaseBindingFragment
import screen.SystemBarStyle
import app.ui.bottomdialog.BottomDialogFragment
import app.ui.bottomdialog.BottomDialogParams
import app.ui.carousel.HomeAdapterHolder
import app.ui.carousel.ParamsFactory
import app.ui.tips.DeliveryOptionsListener
import app.ui.carousel.ScrollStateRegistry
import app.ui.fondy.PushNotificationsConsentFragment
import app.binding.HomeScreenBinding
import databinding.HomeNavigationTilesBinding
import app.ui2.formatDateTime
import app.ui2.formatTime
import app.ui2.isToday
import deeplink.DeepLinkHandler
import app.ui.base2.OrderDeliveryTimeOptionsFragment
import app.ui.extensions.setLightStatusBar
import app.ui.extensions.viewLifecycleScope
import callbacks.ItemSelectionListener
import callbacks.SliderListener
import app.home.ActionHomeScreenFragmentToCyraNorDetailsFragment
import app.home.ActionHomeScreenFragmentToOrderDetailsStaticFragment
import app.home.ActionHomeScreenFragmentToRestaurantsListFragment
import app.home.ApplyAddressAction
import app.home.BackPressHandler
import app.home.BottomSheetClickListener
import app.home.BottomSheetVisibilityAction
import app.home.DeliveryOptionsClickListener
import app.home.DeliveryTimeResultListener
import app.home.DynamicPriceNoticeClickListener
import app.home.EmptyAction
import app.home.HomeScreenClickListener
import app.home.HomeScreenCollectorCoroutine
import app.home.HomeScreenFragmentArgs
import ua.obdavo.app.ui.main.v2.HomeScreenViewModel
import app.home.ListObserver
import app.home.NavigationClickListener
import app.home.ObserveStateCoroutine
import app.home.PocketButtonClickListener
import app.home.PocketDialogResultListener
import app.home.RetryClickListener
import app.home.observeNotices
import app.home.ViewCreatedFirstFlowCoroutine
import app.home.ViewCreatedSecondFlowCoroutine
import insets.applyInsetsPadding
import deeplink.result.IntentConsumer
import kotlinx.coroutines.launch
import app.banner.BannerMessage
import app.model.promo.OrderListsViewModel
import supplier.category.adapter.PlanetAdapter
import app.ui.stripe.PopupManager
import app.init.ActionGlobalSubscriptionFragment
import home.sheet.HomeSheetCallback
import app.garnoto.GarnoToListener
import home.groups.HomeGroup
import supplier.category.adapter.SupplierListener
import ua.obdavo.app.R
import ua.obdavo.app.ui.activity.Splashable
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierParams
import ua.obdavo.app.ui.main.v2.widget.manager.PlanetLayoutManager
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.DeliveryTime
import ua.obdavo.domain.models.Filter
import ua.obdavo.domain.models.Order
import ua.obdavo.domain.models.Supplier
import app.ui.extensions2.setRtlSelection
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Acts as the listener for suppliers, sliders, intents and delivery options, so adapters and
 * helper classes call back into this fragment rather than into separate objects.
 */
class HomeScreenFragment :
    BaseBindingFragment<HomeScreenBinding>(R.layout.fragment_home_screen),
    SupplierListener,
    SliderListener,
    IntentConsumer,
    DeliveryOptionsListener {

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    // region Dependencies
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Used by handleIntent once an intent arrives. Like the other lateinit dependencies, it must
     * be assigned before first use, or the read throws UninitializedPropertyAccessException.
     */
    lateinit var deepLinkHandler: DeepLinkHandler
    /**
     * Nothing in this class reads it directly.
     */
    lateinit var logClickNavigation: NavigationClickLogger
    /**
     * Receives every banner, recent-order, supplier and filter-bubble click event sent from this
     * class.
     */
    lateinit var logAnalyticsClickHomeScreenItems: HomeScreenItemsClickLogger
    /**
     * Shows the banner popups when a BannersLoaded event arrives.
     */
    lateinit var popupManager: PopupManager
    // endregion

    // region Fields
    private val args: HomeScreenFragmentArgs by navArgs()

    /**
     * Built on first access with no locking. It reads scrollStateRegistry, which is declared
     * below, but the lazy block runs only after construction, so the registry already exists. It
     * is also torn down in onDestroy.
     */
    val planetsController by lazy(LazyThreadSafetyMode.NONE) {
        HomeAdapterHolder(scrollStateRegistry, homeViewModel, internalLogger)
    }
    /**
     * Holds scroll positions for the supplier lists. It is filled from the saved bundle in
     * onCreate and written back in onSaveInstanceState.
     */
    private val scrollStateRegistry = ScrollStateRegistry()

    /**
     * Holds the view that onCreateView returned. onDestroyView clears it together with the
     * binding.
     */
    private var cachedView: View? = null
    /**
     * Kept across view recreation so that its lastOffset can be reapplied to the new views in
     * onBindingCreated.
     */
    private var bottomSheetCallback: HomeSheetCallback? = null
    /**
     * Holds the last "address too far" dialog so that a new alert can dismiss it before showing
     * another.
     */
    private var tooFarDialog: DialogFragment? = null

    /**
     * Set true only when a loyalty message was actually handed to the view model. It is saved in
     * onSaveInstanceState so a recreated fragment does not hand it over again.
     */
    private var wasLoyaltyMessageShown: Boolean = false

    /**
     * Scoped to the activity, so every fragment of the same activity that uses this factory shares
     * one instance. factory must be set before the first access.
     */
    val homeViewModel: HomeScreenViewModel by activityViewModels { factory }
    private val planetsViewModel: OrderListsViewModel by activityViewModels { factory }
    /**
     * Wraps planetsController, so its first access also builds planetsController.
     */
    val homeItemsMapper by lazy(LazyThreadSafetyMode.NONE) { ParamsFactory(planetsController) }
    // endregion

    override fun createBinding(view: View): HomeScreenBinding {
        // Reuses an existing binding and binds the view only when none is held. The !! below
        // therefore cannot fail right after this assignment.
        binding = binding ?: HomeScreenBinding.bind(view)
        return binding!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null bundle means a fresh start, in which case the registry keeps its empty state.
        savedInstanceState?.let { bundle ->
            val savedState: ScrollStateRegistry.SavedState? =
                bundle.getParcelable("ScrollStateRegistry.SavedState")
            savedState?.let { scrollStateRegistry.applySavedState(it) }
        }

        // Defaults to false both when the bundle is missing and when the key is absent.
        wasLoyaltyMessageShown =
            savedInstanceState?.getBoolean("was_in_app_loyalty_message_shown", false) ?: false
        // The message is read from the activity's intent extra. If the extra is missing or has
        // another type, the flag stays false and a later onCreate tries again.
        if (args.showInAppLoyaltyMessage && !wasLoyaltyMessageShown) {
            (activity?.intent?.getSerializableExtra("loyalty_message") as? BannerMessage.LoyaltyMessage)
                ?.let {
                    homeViewModel.loyaltyMessage = it
                    wasLoyaltyMessageShown = true
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // When a view is still cached, it is rebound and returned instead of inflating a new one.
        return if (cachedView != null) {
            binding = createBinding(cachedView!!)
            cachedView
        } else {
            super.onCreateView(inflater, container, savedInstanceState).also {
                cachedView = it
            }
        }
    }

    /**
     * The scrap is filled first and then emptied, so the controller releases every view holder it
     * holds before the fragment goes away.
     */
    override fun onDestroy() {
        planetsController.apply {
            moveAllToScrap()
            clearScrap()
        }

        super.onDestroy()
    }

    override fun onDestroyView() {
        // requireBinding is still read below, so binding must stay set until the end of this
        // method.
        homeViewModel.contentTracker.logContentUpdate()

        // The callback is detached from the sheet before its view references are cleared, so it
        // cannot fire against half-cleared fields.
        bottomSheetCallback?.let {
            requireBinding.bottomSheetLayout.homeBottomSheet.removeBottomSheetCallback(it)
        }
        bottomSheetCallback?.let {
            it.stateListener = null
            it.contentView = null
            it.topBar = null
        }
        // Clearing the adapters makes the RecyclerViews drop them. planetsController and
        // filtersAdapter outlive the view and are reattached in onBindingCreated.
        requireBinding.rvPlanets.adapter = null
        requireBinding.bottomSheetLayout.supplierList.adapter = null

        cachedView = null
        binding = null

        (requireActivity() as Splashable).clearSplashActions()

        super.onDestroyView()
    }

    /**
     * A refresh runs on every resume and also at the end of onBindingCreated.
     */
    override fun onResume() {
        super.onResume()

        homeViewModel.refresh()

        planetsViewModel.logContentUpdate()

        // Registered again on every resume under the same key. FragmentManager keeps one listener
        // per key, so the newest registration replaces the old one. Results whose bundle does not
        // hold an Address are ignored.
        setFragmentResultListener("key_address_request") { _, bundle ->
            (bundle.getSerializable("key_address_bundle") as? Address)?.let { address ->
                homeViewModel.launchAddressUpdated(address)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This key must match the one read back in onCreate.
        outState.putParcelable(
            "ScrollStateRegistry.SavedState",
            scrollStateRegistry.createSavedState()
        )
        outState.putBoolean("was_in_app_loyalty_message_shown", wasLoyaltyMessageShown)
        super.onSaveInstanceState(outState)
    }

    /**
     * Does nothing when the activity is not an AppCompatActivity. launchWhenCreated keeps the
     * handler from running before the lifecycle reaches CREATED.
     */
    override fun handleIntent(intent: Intent) {
        (activity as? AppCompatActivity)?.let { deepLinkActivity ->
            lifecycleScope.launchWhenCreated {
                deepLinkHandler.initialize(intent, deepLinkActivity, navController, lifecycleScope)
            }
        }
    }

    override fun createSystemBarStyle(): SystemBarStyle {
        return SystemBarStyle(
            true,
            SystemBarStyle.ColorMode.TRANSPARENT_LIGHT_CONTROLS,
            SystemBarStyle.ColorMode.TRANSPARENT_LIGHT_CONTROLS
        )
    }

    override fun onBindingCreated(
        binding: HomeScreenBinding,
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the back callback is removed when the view is destroyed
        // and added again with the next view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = BackPressHandler(this)
        )

        // The normal top bar and the error-state top bar get the same listeners, so the profile
        // and location buttons behave the same in both states.
        binding.homeTopBar.binding.apply {
            btnHomeProfile.setOnClickListener(NavigationClickListener(this@HomeScreenFragment))
            btnHomeLocationAndTime.setOnClickListener(DeliveryOptionsClickListener(this@HomeScreenFragment))
        }

        // The list height is the sum of four dimensions: planet size, icon size, the big margin
        // and the normal margin.
        binding.rvPlanets.layoutParams = binding.rvPlanets.layoutParams.apply {
            height = resources.getDimensionPixelSize(R.dimen.home_small_planet_size) +
                resources.getDimensionPixelSize(R.dimen.home_small_planet_icon_size) +
                resources.getDimensionPixelSize(R.dimen.margin_big) +
                resources.getDimensionPixelSize(R.dimen.margin_normal)
        }

        binding.btnTitleVerifyEmailNotice.setOnClickListener(RetryClickListener(this))
        binding.homeErrorState.homeTopBar.binding.apply {
            btnHomeProfile.setOnClickListener(NavigationClickListener(this@HomeScreenFragment))
            btnHomeLocationAndTime.setOnClickListener(DeliveryOptionsClickListener(this@HomeScreenFragment))
        }
        binding.pocketButton.commonButton.setOnClickListener(PocketButtonClickListener(this))
        binding.pocketButton.commonButton.isVisible = true
        binding.bottomSheetLayout.search.setOnClickListener(BottomSheetClickListener(this))

        // Created once and then reused by every later view. Its state, view and top-bar references
        // are pointed at the current binding below.
        if (bottomSheetCallback == null) {
            bottomSheetCallback = HomeSheetCallback()
        }
        bottomSheetCallback?.let {
            it.stateListener = BottomSheetVisibilityAction(this, binding)
            it.contentView = binding.overlay
            it.topBar = binding.homeTopBar
            // Reapplies the last offset the sheet reported, so the overlay and top bar match the
            // sheet position right away.
            it.applyOffset(it.lastOffset)

            binding.bottomSheetLayout.homeBottomSheet.addBottomSheetCallback(it)
        }

        // Receives the choice from the "address too far" alert, which dispatchHomeEvent shows
        // under the same request key.
        childFragmentManager.setFragmentResultListener(
            "KEY_REQUEST_ALERT_DIALOG",
            viewLifecycleOwner,
            PocketDialogResultListener(this)
        )

        binding.llDynamicPriceNotice.setOnClickListener(DynamicPriceNoticeClickListener(this))
        binding.ivDismissDynamicPriceNotice.setOnClickListener(HomeScreenClickListener(this))

        // ListObserver gets the active orders and stops observing when the view is destroyed.
        planetsViewModel.activeOrdersLiveData.observe(
            viewLifecycleOwner,
            ListObserver(this, binding)
        )

        // Each collector starts when the view reaches STARTED. launchWhenStarted pauses it while
        // the lifecycle is below STARTED, and the view lifecycle scope cancels it when the view is
        // destroyed.
        viewLifecycleScope.launchWhenStarted { HomeScreenCollectorCoroutine(this@HomeScreenFragment).run() }
        viewLifecycleScope.launchWhenStarted { ViewCreatedFirstFlowCoroutine(this@HomeScreenFragment).run() }
        viewLifecycleScope.launchWhenStarted { ViewCreatedSecondFlowCoroutine(this@HomeScreenFragment).run() }
        viewLifecycleScope.launchWhenStarted { ObserveStateCoroutine.observeState(this@HomeScreenFragment) }
        viewLifecycleScope.launchWhenStarted { observeNotices(binding) }

        binding.rvPlanets.apply {
            val manager = PlanetLayoutManager(requireContext(), this@HomeScreenFragment)
            setHasFixedSize(true)
            layoutManager = manager
            // filtersAdapter is created together with the fragment, so the same adapter and its
            // items are reused across views.
            adapter = filtersAdapter
            // The RecyclerView keeps its saved scroll state until the adapter holds items, so the
            // position is not lost while filters are still loading.
            filtersAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            // With no item animator, item changes show at once without animation.
            itemAnimator = null
            addOnScrollListener(GarnoToListener())
        }

        binding.bottomSheetLayout.supplierList.apply {
            applyInsetsPadding(bottom = true)
            // Sets the concat adapter only when the list has none yet, so an adapter that is
            // already attached is not replaced.
            if (adapter == null) {
                adapter = planetsController.concatAdapter
            }
        }

        // Registers this fragment as the adapter factory after both lists are wired.
        planetsController.adapterFactory = this@HomeScreenFragment

        homeViewModel.refresh()

        binding.homeTopBar.applyInsetsPadding(top = true)
        binding.homeErrorState.homeTopBar.applyInsetsPadding(top = true)
        binding.rvPlanets.applyInsetsPadding(top = true)
        binding.piPlanets.applyInsetsPadding(top = true)
        binding.pocketButtonContainer.applyInsetsPadding(bottom = true)
    }

    /**
     * Shows the active-order indicator when the list is non-empty and hides it when the list is
     * empty.
     */
    fun HomeNavigationTilesBinding.updateActiveIndicator(orders: List<*>) {
        activeIndicator.isVisible = orders.isNotEmpty()
    }

    /**
     * Called with no arguments, it shows only the top bar. Planets visibility controls both the
     * list and its indicator together.
     */
    fun HomeScreenBinding.showScreenState(
        isTopBarVisible: Boolean = true,
        isErrorVisible: Boolean = false,
        isProgressVisible: Boolean = false,
        isPlanetsVisible: Boolean = false,
    ) {
        homeTopBar.binding.root.isVisible = isTopBarVisible
        homeErrorState.root.isVisible = isErrorVisible
        setProgressVisible(isProgressVisible)
        rvPlanets.isVisible = isPlanetsVisible
        piPlanets.isVisible = isPlanetsVisible
        // The status bar is light whenever the normal top bar is visible.
        requireBinding.root.setLightStatusBar(isTopBarVisible)
    }

    fun HomeScreenBinding.setProgressVisible(isVisible: Boolean) {
        // Fade only when the progress visibility actually changes
        if (pbHomeScreenProgress.isVisible != isVisible) {
            val transition = Fade()
            transition.duration = 200L
            // Targeting only the progress bar keeps other layout changes made in the same frame
            // from fading too.
            transition.addTarget(pbHomeScreenProgress.id)
            TransitionManager.beginDelayedTransition(root, transition)
        }
        pbHomeScreenProgress.isVisible = isVisible
    }

    fun HomeScreenBinding.bindDeliveryOptions(address: Address, time: DeliveryTime) {
        // A missing short title becomes an empty string, so the bar still receives text.
        val shortTitle = address.shortTitle ?: ""
        val context = requireContext()
        // Asap shows a fixed string. A selected time today shows only the clock time. A selected
        // time on another day adds the short day name from the "EE" pattern, capitalized for the
        // default locale, in front of the clock time.
        val timeTitle = when (val deliveryTime = time) {
            is DeliveryTime.Asap -> context.getString(R.string.delivery_date_asap_title)
            is DeliveryTime.Selected -> {
                val clockTime = formatTime(deliveryTime.time)
                if (!isToday(deliveryTime.time)) {
                    val day = formatDateTime(deliveryTime.time, "EE")
                    val locale = Locale.getDefault()
                    context.getString(R.string.time_day_and_clock_time, day.capitalize(locale), clockTime)
                } else {
                    clockTime
                }
            }
        }
        // Both top bars get the same text, so switching to the error state shows the same delivery
        // options.
        homeTopBar.setLocationAndTime(shortTitle, timeTitle)
        homeErrorState.homeTopBar.setLocationAndTime(shortTitle, timeTitle)
    }

    /**
     * Sets the retry label, and a tap asks the view model to reload the content.
     */
    fun HomeScreenBinding.ErrorState.setupRetryButton() {
        btnErrorStateAction.text = getString(R.string.failure_view_retry)
        btnErrorStateAction.setOnClickListener {
            homeViewModel.reloadContent()
        }
    }

    // region Click Listeners
    override fun onItemClick(subscription: Subscription, position: Int) {
        // Each banner click is logged, even for types that do not lead anywhere.
        logAnalyticsClickHomeScreenItems.logClickBanner(subscription.type.label, position)
        var directions: NavDirections? = null
        // Only SUBSCRIPTION and REFERRAL have a destination. Any other type leaves directions null
        // and no navigation happens.
        if (subscription.type == SubscriptionType.SUBSCRIPTION) {
            directions = ActionGlobalSubscriptionFragment(false)
        } else if (subscription.type == SubscriptionType.REFERRAL) {
            directions = ActionOnlyNavDirections(R.id.to_sharePromoCodeFragment)
        }
        if (directions != null) {
            navigateIfCurrent(R.id.homeScreenFragment, directions)
        }
    }

    override fun onOrderClick(recentOrder: Order) {
        logAnalyticsClickHomeScreenItems.logClickRecentOrder(recentOrder)
        // An order without an id is logged but opens nothing.
        recentOrder.id?.let {
            navigateIfCurrent(
                R.id.homeScreenFragment,
                ActionHomeScreenFragmentToOrderDetailsStaticFragment(it, false, false)
            )
        }
    }

    override fun onSupplierClick(
        supplier: Supplier,
        indexInResponse: Int,
        pageSize: Int,
        categoryName: String,
    ) {
        // A supplier without an id opens nothing, but the click is still logged below with id 0.
        supplier.id?.let {
            navigateIfCurrent(
                R.id.homeScreenFragment,
                ActionHomeScreenFragmentToCyraNorDetailsFragment(it, 0L, null)
            )
        }

        // Logging runs in its own coroutine on the fragment lifecycle, so it does not delay the
        // navigation above.
        lifecycleScope.launch {
            SupplierClickLogging(
                logger = logAnalyticsClickHomeScreenItems,
                supplierId = supplier.id ?: 0L,
                categoryName = categoryName,
                categoryPosition = indexInResponse,
                supplierPosition = pageSize
            )()
        }
    }

    override fun onAction(action: HomeGroup.GroupType) {
        // Only the recent-orders group handles a "view all" click. Every other group type is only
        // logged as an error.
        if (action is HomeGroup.GroupType.RecentOrdersType) {
            logAnalyticsClickHomeScreenItems.logClickViewAllRecentOrders()
            navigateIfCurrent(
                R.id.homeScreenFragment,
                ActionOnlyNavDirections(R.id.action_homeScreenFragment_to_orderListFragment)
            )
        } else {
            logger.e("Title with type $action is not support clicks")
        }
    }
    // endregion

    // region Home Events
    suspend fun dispatchHomeEvent(event: HomeScreenViewModel.ScreenEvent) {
        when (event) {
            is HomeScreenViewModel.ScreenEvent.ShowAddressAlert -> {
                // runCatching swallows any exception thrown while reaching the activity or setting
                // up the ready callback, so a failure shows no alert.
                runCatching {
                    (requireActivity() as Splashable).runWhenReady {
                        homeViewModel.launchHomeScreenLoadDataCoroutine()
                        // The previous alert is dismissed first, so at most one alert is tracked
                        // in tooFarDialog.
                        tooFarDialog?.dismiss()
                        tooFarDialog = BottomAlertDialogFragment.showDialog(
                            childFragmentManager,
                            BottomAlertDialogParams(
                                alertTitle = getString(R.string.home_screen_delivery_address_too_far_title),
                                alertMessage = getString(R.string.home_screen_delivery_address_too_far_description),
                                positiveActionBtnText = getString(R.string.home_screen_delivery_address_too_far_button_change),
                                negativeActionBtnText = getString(R.string.home_screen_delivery_address_too_far)
                            ),
                            requestKey = "KEY_REQUEST_ALERT_DIALOG"
                        )
                    }
                }
            }

            is HomeScreenViewModel.ScreenEvent.SupplierChecked -> {
                // A missing supplier title becomes an empty string inside the title text.
                val supplierTitle = event.supplier.title ?: ""
                val address = event.address
                val context = requireContext()
                val dialogData = BottomDialogParams(
                    context.getString(R.string.cart_restart_handler_supplier_too_far_title, supplierTitle),
                    context.getString(R.string.cart_restart_handler_supplier_too_far_message),
                    context.getString(R.string.cart_restart_handler_continue),
                    context.getString(R.string.cart_restart_handler_cancel)
                )
                val dialog = BottomDialogFragment()
                dialog.arguments = bundleOf("dialog_data" to dialogData)
                // Only the positive button applies the address. The negative button runs
                // EmptyAction, and cancelling sets no action.
                dialog.positiveAction = ApplyAddressAction(this@HomeScreenFragment, address)
                dialog.negativeAction = EmptyAction
                dialog.cancelAction = null
                dialog.show(childFragmentManager, "OrderSelectFragment")
            }

            is HomeScreenViewModel.ScreenEvent.BannersLoaded -> {
                // Uses the parent's fragment manager, not childFragmentManager.
                popupManager.show(parentFragmentManager, event.listItems)
            }

            is HomeScreenViewModel.ScreenEvent.Dismissed -> {
                // Suspends the caller until the consent dialog is destroyed, so dispatchHomeEvent
                // does not return until then.
                suspendCoroutine<Unit> { continuation ->
                    val existing = childFragmentManager.findFragmentByTag("PushNotificationsConsentFragment")
                    // An existing consent dialog gets a new onDestroyCallback, which replaces any
                    // earlier one, so only this caller resumes when it closes.
                    if (existing is PushNotificationsConsentFragment) {
                        existing.onDestroyCallback = {
                            continuation.resume(Unit)
                        }
                    } else if (existing != null) {
                        // Another kind of fragment holding the tag resumes the caller at once,
                        // without showing anything.
                        continuation.resume(Unit)
                    } else {
                        val alert = PushNotificationsConsentFragment()
                        // The new dialog is not retained across configuration changes.
                        alert.retainInstance = false
                        alert.onDestroyCallback = {
                            continuation.resume(Unit)
                        }
                        alert.show(childFragmentManager, "PushNotificationsConsentFragment")
                    }
                }
            }
        }
    }
    // endregion

    override fun onFloatChanged(value: Float) {
        // Maps the value to progress in reverse at one third of the scale: 0 gives about 0.333,
        // 0.4 gives 0.2, and 1 gives 0.
        requireBinding.lvHomeStars.progress = (1 - value) / 3
    }

    override fun onIntChanged(value: Int) {
        // binding is read with null checks here, so a call after the view is gone does nothing.
        binding?.piPlanets?.let { setRtlSelection(it, value) }
    }

    /**
     * The result listener is registered before the dialog is shown, so the chosen time reaches
     * DeliveryTimeResultListener. Because it is tied to the view lifecycle, it stops when the view
     * is destroyed.
     */
    fun registerDialogListeners() {
        // Dialog for delivery time.
        childFragmentManager.setFragmentResultListener(
            "KEY_REQUEST_DELIVERY_TIME_OPTIONS_DIALOG",
            viewLifecycleOwner,
            DeliveryTimeResultListener(this)
        )

        OrderDeliveryTimeOptionsFragment.showDialog(
            childFragmentManager,
            requireContext()
        )
    }

    fun openMap() {
        // Opens the global map action with an empty bundle and no navigation options.
        navController.navigate(R.id.action_global_map, Bundle(), null)
    }

    // Delivery options sheet: its content opens the map, its header the delivery time options.
    override fun onChangeAddress() = openMap()

    /**
     * Each call registers the listener again and shows a new time-options dialog.
     */
    override fun onChangeTime() = registerDialogListeners()

    /**
     * Built when the fragment is created, so it outlives each view. Its delegate reads the view
     * model only when an item is clicked.
     */
    val filtersAdapter = PlanetAdapter(filtersActionDelegate())
    private fun filtersActionDelegate() =
        object : ItemSelectionListener {
            // The delivery state is read at click time, so the list screen gets the current
            // delivery options, not the ones from when the adapter was built.
            override fun onItemSelected(filter: Filter, selectedIndex: Int) {
                navigateIfCurrent(
                    R.id.homeScreenFragment,
                    ActionHomeScreenFragmentToRestaurantsListFragment(
                        SupplierParams(
                            filterId = filter.id,
                            deliveryState = homeViewModel.deliveryOptionsState.value
                        ),
                        filter.title,
                    )
                )

                // Logging runs after the navigation has been requested, in a separate coroutine,
                // and records the bubble's index in the list.
                lifecycleScope.launch {
                    BubbleClickLogging(
                        logger = logAnalyticsClickHomeScreenItems,
                        filterId = filter.id,
                        bubbleName = filter.title,
                        position = selectedIndex
                    )()
                }
            }
        }
}
