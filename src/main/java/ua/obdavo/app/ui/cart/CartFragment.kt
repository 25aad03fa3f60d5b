/*
 * Hosts the cart checkout screen, wiring a CartViewModel's state and one-off actions to a bound
 * layout with a toolbar, an item list and a bottom checkout button. Checkout state from
 * viewModel.stateFlow drives the button label, weight progress and active flag, while
 * CartStateCollector and CartEventCollector turn state and actions into calls back on this
 * fragment. User callbacks from GiftItemsView forward edits to the view model or navigate to
 * address, payment, promo, subscription and supplier screens, logging analytics along the way.
 * Results from those screens come back through fragment result listeners keyed by strings, and
 * most of them reload the cart or pass a new value to the view model.
 */
package ua.obdavo.app.ui.cart

import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.profile2.BottomAlertDialogParams
import app.ui.profile2.BottomAlertDialogFragment
import analytics.cart.CartAnalyticsLogger
import analytics.events2.CartPromocodeAnalytics
import analytics.events2.LegacyEventAnalytics
import analytics.events2.PromocodeCartAnalytics
import screen.BaseBindingFragment
import screen.SystemBarStyle
import app.ui.search.createItemAdapter
import analytics.cart.ClickAddMoreAnalytics
import app.cart.gift.GiftItemsView
import app.cart2.ActionCartFragmentToPaymentFinishFragment
import app.cart2.AddressData
import app.cart2.CartEventCollector
import app.cart2.CartState
import app.cart2.MultibancoPayment
import app.cart2.CartStateCollector
import app.cart2.CollectWhenStartedCoroutine
import app.cart2.CartViewModel
import app.cart2.CheckoutState
import app.cart2.ToPaymentOptionGraph
import com.selronix.model.CurrencyAmount
import app.binding.MainScreenBinding
import app.ui.base2.OrderDeliveryTimeOptionsFragment
import app.ui.bottomdialog.BottomDialogFragment
import app.ui.bottomdialog.BottomDialogParams
import app.ui2.hideKeyboard
import app.ui2.asLoadedOrNull
import app.ui2.requireData
import androidx.navigation.fragment.findNavController
import formatting.formatPrice
import host.CartHost
import insets.applyInsetsPadding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import app.payment.PaymentOption
import limits.LimitType
import app.profile.model.SubscriptionStatus
import app.cart.summary.WeightLimit
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.model.OrderPaymentUi
import ua.obdavo.app.ui.payment.option.PaymentOptionStrategy
import ua.obdavo.app.ui.widget.MainBottomButton
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.DeliveryTime
import ua.obdavo.domain.models.Order
import ua.obdavo.domain.models.Supplier
import java.io.Serializable
import javax.inject.Inject

/**
 * Implements GiftItemsView, so the collectors that receive this fragment can call back into it for
 * navigation, dialogs and edits.
 */
class CartFragment : BaseBindingFragment<MainScreenBinding>(R.layout.fragment_cart_screen),
    GiftItemsView {

    /**
     * Built on first read through factory, so factory must already be injected before viewModel is
     * touched.
     */
    val viewModel: CartViewModel by viewModels { factory }
    /**
     * Read once from the arguments and is -1 when no supplier id was passed; NONE skips locking,
     * so reads must stay on one thread.
     */
    private val supplierIdArg by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getLong("food_supplier_id", -1L)
    }

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached in each
     * onViewCreated and detached in onDestroyView.
     */
    internal val cartAdapter = createItemAdapter(true)

    internal val multibancoPayment = MultibancoPayment()


    override fun createSystemBarStyle(): SystemBarStyle =
        SystemBarStyle(true, SystemBarStyle.ColorMode.LIGHT, SystemBarStyle.ColorMode.LIGHT)

    /**
     * Pan mode shifts the window instead of resizing the layout when the keyboard opens.
     */
    override val softInputMode: Int = SOFT_INPUT_ADJUST_PAN

    @Inject internal lateinit var factory: ViewModelProvider.Factory
    @Inject internal lateinit var logAnalyticsCartClickPromoUseCase: PromocodeCartAnalytics
    @Inject internal lateinit var logAnalyticsCartClickCleanUseCase: CartPromocodeAnalytics
    @Inject internal lateinit var logFreeDeliveryRules: CartPromocodeAnalytics
    @Inject internal lateinit var logAnalyticsClickTryRocketPlusCart: CartAnalyticsLogger
    @Inject internal lateinit var logAnalyticsCartClickPaymentTypeUseCase: CartAnalyticsLogger
    @Inject internal lateinit var logAnalyticsCartChangeAddressUseCase: CartAnalyticsLogger
    @Inject internal lateinit var logAnalyticsLegacyEventUseCase: LegacyEventAnalytics
    @Inject internal lateinit var logAnalyticsCartClickAddMoreUseCase: ClickAddMoreAnalytics
    @Inject internal lateinit var logAnalyticsCartViewUseCase: CartAnalyticsLogger
    @Inject internal lateinit var logAnalyticsCartSupplierUseCase: CartAnalyticsLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Registered in onCreate, so a failed order result that arrives while this fragment is
        // stopped is still delivered on return and triggers a fresh cart load.
        setFragmentResultListener("order_failed_result") { _, _ -> viewModel.reloadCart() }

        with(viewModel) {
            // Updates the button only while resumed and ignores states other than Ready; binding
            // can be null between onDestroyView and the next onViewCreated, hence the safe calls.
            lifecycleScope.launchWhenResumed {
                stateFlow.collect { state ->
                    if (state is CheckoutState.Ready) {
                        binding?.mainButton?.updateButton(state)
                    }
                }
            }
            lifecycleScope.launchWhenResumed {
                // CartEventCollector receives the fragment and handles the view model's one-off
                // actions; collection suspends whenever the fragment leaves the resumed state.
                CartEventCollector(actionFlow, this@CartFragment).collect()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.cart_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                findNavController().popBackStack()
                true
            }
            R.id.action_clear -> {
                logAnalyticsCartClickCleanUseCase.logCartClick()
                BottomDialogFragment.show(
                    childFragmentManager,
                    BottomDialogParams(
                        title = getString(R.string.cart_detail_clear_cart_confirmation_title),
                        description = getString(R.string.cart_detail_clear_cart_confirmation_description),
                        positiveText = getString(R.string.cart_detail_clear_cart_confirmation_confirm),
                        negativeText = getString(R.string.cart_detail_clear_cart_confirmation_cancel)
                    ),
                    positiveAction = viewModel::onClearCartRequested,
                    negativeAction = {})
                true
            }
            else -> super.onOptionsItemSelected(item)

        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The clear item is visible only when the state is Ready at the moment the menu is
        // prepared.
        menu.findItem(R.id.action_clear)?.isVisible = viewModel.stateFlow.value is CheckoutState.Ready
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume; a new listener for the same key replaces the old one, so
        // each key has a single listener. A payload that is not an Address is ignored.
        setFragmentResultListener("key_address_request") { _, bundle ->
            val address = bundle.getSerializable("key_address_bundle") as? Address
            if (address != null) {
                viewModel.onNewAddress(address)
            }
        }
        setFragmentResultListener("result_key_payment") { _, result ->
            val option = result.getSerializable("result_key_payment") as PaymentOption
            viewModel.onPaymentSelected(option)
        }
        setFragmentResultListener("key_authorization_result") { _, _ ->
            viewModel.reloadCart()
        }
    }

    override fun onPause() {
        super.onPause()
        requireActivity().hideKeyboard()
    }

    override fun onDestroyView() {
        // cartAdapter outlives the view, so dropping it here releases the adapter's link to the
        // old RecyclerView.
        binding?.recyclerView?.adapter = null
        viewModel.activity = null
        // Clears the host set in onViewCreated and resets the order cache flag keyed by the view
        // model's class name.
        viewModel.orderCache.setFlag(CartViewModel::class.java.name, false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.apply {
            (activity as? AppCompatActivity)?.apply {
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
                title = getString(R.string.cart_details_title)
            }

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            // Applies any state that is already loaded right away, so the button is correct before
            // the collector below emits.
            val ready = viewModel.stateFlow.asLoadedOrNull()
            val button = mainButton
            if (ready != null) {
                button.updateButton(ready)
            }

            button.buttonOnClickListener = View.OnClickListener { viewModel.onCheckout() }
            button.commonButton = getString(R.string.cart_details_confirm_button_title)
            // The button stays inactive until a Ready state exists, and also while the cart is
            // over its weight limit.
            button.buttonIsActive = ready != null && !ready.hasWeightLimitExceeded

            recyclerView.apply {
                // With no item animator, list updates from state changes are applied without
                // animation.
                itemAnimator = null
                adapter = cartAdapter
            }

            val supplierId = supplierIdArg

            // getAndSet returns the previous id, which is null only the first time, so a view
            // recreated on the same view model does not load the supplier again.
            if (viewModel.supplierId.getAndSet(supplierId) == null) {
                viewModel.loadSupplier(supplierId)
            }
        }

        // Set here and cleared in onDestroyView, so the view model holds the host only while a
        // view exists.
        viewModel.activity = activity as? CartHost
        // The list follows the checkout state while the view is started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            CartStateCollector(viewModel.stateFlow, this@CartFragment).collect()
        }
    }

    // The empty cart's action leads home.
    internal fun onEmptyStateActionClick() {
        // Runs CollectWhenStartedCoroutine once, with a single-value flow, inside the view
        // lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            CollectWhenStartedCoroutine(flowOf(Unit), this@CartFragment)()
        }
    }

    override fun createBinding(view: View): MainScreenBinding = MainScreenBinding.bind(view)

    override fun onBindingCreated(binding: MainScreenBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, view, savedInstanceState)
        // The app bar takes top inset padding, and the button and list take bottom padding, so
        // they clear the system bars.
        binding.appBar.applyInsetsPadding(top = true)
        binding.mainButton.applyInsetsPadding(bottom = true)
        binding.recyclerView.applyInsetsPadding(bottom = true)
    }

    /**
     * Returns the fragment's lifecycleScope, which lives past view destruction, unlike
     * viewLifecycleOwner's scope.
     */
    override val coroutineScope: CoroutineScope
        get() = lifecycleScope

    internal fun MainBottomButton.updateButton(ready: CheckoutState.Ready) {
        val summary = ready.pricing
        // Payment types with ordinal 0 or 2 put the formatted total into the purchase title; every
        // other type shows the plain confirm title. For example, ordinal 2 with an amount of 150
        // yields the purchase title filled with that formatted price.
        val getOrderText = when (ready.order.paymentMethod.type.ordinal) {
            0, 2 ->
                getString(R.string.cart_details_purchase_button_title, summary.amount.formatPrice(requireContext()))
            else ->
                getString(R.string.cart_details_confirm_button_title)
        }

        commonButton = getOrderText

        // Both current and limit weight are 0 when the supplier sets no weight limit.
        progressCurrentWeight = when (val weight = summary.weight) {
            is WeightLimit.Limited -> weight.current
            else -> 0
        }

        progressLimitWeight = when (val weight = summary.weight) {
            is WeightLimit.Limited -> weight.limit
            else -> 0
        }

        // areWeightRulesFollowed being false forces the button off; otherwise the button is active
        // unless the weight limit is exceeded.
        buttonIsActive =
            when {
                !areWeightRulesFollowed -> false
                else -> !ready.hasWeightLimitExceeded
            }

        val text = summary.amount.formatPrice(requireContext())
        binding.commonButtonView.text = getString(R.string.cart_details_purchase_button_title, text)
    }

    override fun showDeliveryTimeOptions() {
        // Registered with viewLifecycleOwner before the dialog opens, so the chosen time reaches
        // the view model while the view exists, and the listener goes away with the view. A result
        // without a DeliveryTime is dropped.
        childFragmentManager.setFragmentResultListener(
            "KEY_REQUEST_DELIVERY_TIME_OPTIONS_DIALOG",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            if (requestKey == "KEY_REQUEST_DELIVERY_TIME_OPTIONS_DIALOG") {
                val time = bundle.getSerializable("KEY_RESULT_CHOSEN_DELIVERY_TIME") as? DeliveryTime
                if (time != null) {
                    viewModel.onDeliveryTimeChanged(time)
                }
            }
        }
        OrderDeliveryTimeOptionsFragment.showDialog(childFragmentManager, requireContext())
    }

    override fun onSubscriptionClick() {
        logAnalyticsClickTryRocketPlusCart.logPromoEvent()
        val bundle = Bundle()
        bundle.putBoolean("fromPromotion", true)
        findNavController().navigate(
            R.id.action_cartFragment_to_subscriptionFragment,
            args = bundle,
            null
        )

        // Registered after navigating away, so the result is delivered once this fragment starts
        // again. The status is applied only when present, together with the subscription id, which
        // getLong returns as 0 when it is missing.
        setFragmentResultListener("key_subscription_status") { _, result ->
            val status = result.getSerializable("key_subscription_status") as? SubscriptionStatus

            if (status != null)
                viewModel.onSubscriptionChanged(status, result.getLong("key_subscription_id"))
        }
    }

    override fun onCashChangeEntered(change: String) {
        viewModel.setChange(change)
    }

    override fun onAddMoreClick() {
        val supplier = viewModel.stateFlow.asLoadedOrNull()?.supplier
        if (supplier != null) {
            logAnalyticsCartViewUseCase.logSupplierClick(supplier)
        }
        // Falls back to the argument id, which is -1 when none was passed, when no loaded state
        // holds a supplier.
        val supplierId = supplier?.id ?: supplierIdArg

        val bundle = Bundle()
        bundle.putLong("id", supplierId)
        bundle.putLong("food_id", 0L)
        // Picks the bundle method by whether Supplier implements Parcelable or Serializable; if it
        // implements neither, only the ids are sent.
        if (Parcelable::class.java.isAssignableFrom(Supplier::class.java)) {
            bundle.putParcelable("supplier", supplier as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Supplier::class.java)) {
            bundle.putSerializable("supplier", supplier as Serializable?)
        }
        findNavController().navigate(R.id.action_cartFragment_to_cyraNorDetailsFragment, bundle, null)
    }

    override fun onFreeDeliveryRulesShown(
        subscriptionId: Long,
        price: CurrencyAmount,
        quantity: Int,
        popupType: LimitType
    ) {
        logFreeDeliveryRules.logFreeDeliveryRulesPopup(subscriptionId, price, quantity, popupType)
    }

    override fun onAddressDetailsChanged(details: AddressData) {
        viewModel.updateAddressDetails(details)
    }

    override fun onSupplierCommentChanged(comment: String) {
        viewModel.setSupplierComment(comment)
    }

    override fun onChangeAddressClick() {
        logAnalyticsCartChangeAddressUseCase.log()
        findNavController().navigate(R.id.action_cartFragment_to_map, Bundle(), null)
    }

    override fun onSmallOrderFeeInfoClick(threshold: CurrencyAmount, isRestaurant: Boolean) {
        val context = requireContext()
        // Restaurant and store suppliers get different descriptions, each filled with the
        // formatted threshold.
        val description = context.getString(
            if (isRestaurant) R.string.cart_details_small_order_fee_info_restaurant_descr
            else R.string.cart_details_small_order_fee_info_store_descr,
            threshold.formatPrice(context)
        )
        BottomDialogFragment.show(
            childFragmentManager,
            BottomDialogParams(
                title = context.getString(R.string.cart_details_small_order_fee_title),
                description = description,
                positiveText = context.getString(R.string.general_got_it)
            )
        )
    }

    override fun onCutleryDecrease() {
        viewModel.decreaseCutlery()
    }

    override fun onCutleryIncrease() {
        viewModel.increaseCutlery()
    }

    override fun onDismissClick() {
        // Moves the view model to CartState.Retry.
        viewModel.reduceState(CartState.Retry)
    }

    // Sends an unauthorized user to the profile screen first, otherwise runs the action
    private fun checkAuthorization(
        backDestinationId: Int,
        nextDestinationId: Int = 0,
        authorizeForPromo: Boolean = false,
        onAuthorized: () -> Unit
    ) {
        // Opens the profile when the user is not authorized, or when the user is authorized, a
        // promo is available and authorizeForPromo is set. Both callers leave authorizeForPromo
        // false, so for them only unauthorized users are redirected.
        if (!viewModel.isUserAuthorized() ||
            viewModel.isUserAuthorized() && viewModel.promoAvailability.isAvailable() && authorizeForPromo
        ) {
            logAnalyticsLegacyEventUseCase.logLegacyEvent(getString(R.string.event_order_phone_visit))
            // The profile flow opens with the delivery type names and order total already stored
            // in addressRepository.
            viewModel.addressRepository.setDeliveryTypes(viewModel.getDeliveryTypeNames())
            viewModel.addressRepository.setOrderTotal(viewModel.orderTotal)

            // The back and next destination ids travel as arguments, and nextDestinationId
            // defaults to 0.
            findNavController().navigate(
                R.id.profileFragmentContainer,
                bundleOf(
                    "destination_back_to" to backDestinationId,
                    "destination_next_to" to nextDestinationId
                ),
                null
            )
        } else {
            onAuthorized()
        }
    }

    override fun onPromoClick(isValidateMinAmount: Boolean) {
        // This is 0 when there is no current destination.
        val destinationBack = findNavController().currentDestination?.id ?: 0

        checkAuthorization(destinationBack) {
            logAnalyticsCartClickPromoUseCase.logPromocodeCartClick()
            // With min-amount validation, the view model checks the promo in place; otherwise the
            // promo codes screen opens, and its result reloads the cart.
            if (isValidateMinAmount) {
                viewModel.onPromoValidationRequested()
            } else {
                setFragmentResultListener("KEY_REQUEST_PROMO_CODES_SCREEN") { _, _ -> viewModel.reloadCart() }
                findNavController().navigate(R.id.action_cartFragment_to_promocodesFragment, Bundle(), null)
            }
        }
    }

    override fun onPaymentClick() {
        val supplier = viewModel.stateFlow.asLoadedOrNull()?.supplier
        if (supplier != null) {
            logAnalyticsCartClickPaymentTypeUseCase.logSupplierClick(supplier)
        }
        val destinationBack = findNavController().currentDestination?.id ?: 0

        checkAuthorization(destinationBack) {
            // Reads the loaded state; the payment option graph gets the allowed payment types as a
            // set, the order total and the delivery type names.
            val state = viewModel.stateFlow.requireData()
            navigateIfCurrent(
                R.id.cartFragment,
                ToPaymentOptionGraph(
                    PaymentOptionStrategy.SelectedTypesStrategy(
                        viewModel.getPaymentLimits(state.paymentLimits).toSet()
                    ),
                    viewModel.orderTotal,
                    viewModel.getDeliveryTypeNames()
                )
            )
        }
    }

    private fun onCheckoutSuccess(paymentId: String?) {
        logAnalyticsLegacyEventUseCase.logLegacyEvent(getString(R.string.event_order_order_it))

        // When no cart is loaded, nothing navigates, but the analytics event above has
        // already been logged.
        val orderPayment = viewModel.buildPaymentUi(paymentId)
            ?: return

        // Ordinal 4 finishes the payment in the view model without navigation, 3 opens the iDEAL
        // details screen with the payment bundled, and any other type goes to the payment finish
        // screen with both flags false and no order. For example, a type with ordinal 3 lands on
        // iDealDetailsFragment.
        when (orderPayment.paymentOption.type.ordinal) {
            4 -> viewModel.onPaymentFinished(orderPayment)
            3 -> findNavController().navigate(
                R.id.action_cartFragment_to_iDealDetailsFragment,
                bundleOf("orderPayment" to orderPayment),
                null
            )
            else -> findNavController().navigate(
                ActionCartFragmentToPaymentFinishFragment(orderPayment, null, false, false, null)
            )
        }
    }

    // A Google Pay token stands for the payment id of a finished checkout.
    internal fun onGpayRequestSuccess(paymentToken: String) = onCheckoutSuccess(paymentToken)

    // A checkout without a token (an iDEAL order) goes on the same way.
    internal fun continueOrder(paymentId: String?) = onCheckoutSuccess(paymentId)

    fun showOrderPayment(order: Order?, orderPayment: OrderPaymentUi, isHistoryOrder: Boolean) {
        // Unlike checkout, this passes true, the inverse of isHistoryOrder, and the order itself.
        findNavController().navigate(
            ActionCartFragmentToPaymentFinishFragment(orderPayment, null, true, !isHistoryOrder, order)
        )
    }

    internal fun showErrors(binding: MainScreenBinding, networkError: Throwable) {
        binding.errorView.isVisible = true
        binding.errorView.showError(networkError)
        val actionClicks = binding.errorView.actionClicks
        // Each call starts another collector on actionClicks in the view scope; every click
        // reloads the cart, and collecting pauses while the view is below started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            actionClicks.collect {
                viewModel.reloadCart()
            }
        }
    }

    override fun showSupplierMenuDialog() {
        // When signInAlert is missing, the dialog shows an empty title and description with only
        // the sign-in action label.
        val menu = viewModel.stateFlow.requireData().signInAlert
        BottomAlertDialogFragment.showDialog(
            parentFragmentManager,
            BottomAlertDialogParams(
                menu?.title ?: "",
                menu?.description ?: "",
                getString(R.string.sign_in_alert_action_title)
            )
        )
    }
}
