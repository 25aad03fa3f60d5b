/*
 * Shows the outcome of a payment. On first creation it either restores a saved payment result or
 * starts the matching view-model job: an order status check for Multibanco, or order creation
 * otherwise. Collectors that run while the view is started pass the view model's payment, order
 * and referral states back into the show methods. Separate listener objects handle clicks, back
 * presses and animation events by calling back into this fragment. handleBackPress reads
 * paymentState to decide whether back leaves the screen, pops past the cart, or is ignored.
 */
package ua.obdavo.app.ui.payment.finish

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import apierror.ApiException
import apiexception.ApiValidationException
import apiexception.IllegalStateErrorWrapper
import screen.BaseBindingFragment
import screen.SystemBarStyle
import app.ui.bottomdialog.BottomDialogFragment
import app.ui.bottomdialog.BottomDialogParams
import com.selronix.model.CurrencyAmount
import components.ComponentBuilder
import app.binding.PromoScreenBinding
import app.ui.getApiMessage
import app.ui2.getBindingContext
import formatting.format
import app.payment.ideal.StripeIdealPayment
import app.rate.RateTheAppDialogManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import paymentfinish.AnimationStateListener
import app.payment.finish.BannerStateCollector
import app.payment.finish.CheckOrderStatusAction
import app.payment.finish.HomeNavigationClickListener
import app.payment.finish.OnBackPressedHandler
import app.payment.finish.OrderCreationCoroutine
import app.payment.finish.OrderDetailsClickListener
import app.payment.finish.PaymentErrorOkClickReference
import app.payment.finish.PaymentFinishAnimationListener
import app.payment.finish.PaymentFinishFragmentArgs
import paymentfinish.PaymentFinishViewModel
import app.payment.finish.PaymentStateCollector
import app.payment.finish.ReferralSettingsCollector
import app.payment.finish.SuccessAnimationListener
import app.payment2.PaymentResult
import app.payment2.StringTriple
import app.ui.extensions.viewLifecycleScope
import ua.obdavo.app.R
import ua.obdavo.domain.models.DeliveryMethod
import insets.applyInsetsPadding

class PaymentFinishFragment :
    BaseBindingFragment<PromoScreenBinding>(R.layout.fragment_payment_finish) {

    override fun createSystemBarStyle(): SystemBarStyle {
        return SystemBarStyle(
            lightStatusBar = true,
            statusBarColorMode = SystemBarStyle.ColorMode.TRANSPARENT_LIGHT_CONTROLS,
            navigationBarColorMode = SystemBarStyle.ColorMode.TRANSPARENT_LIGHT_CONTROLS
        )
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var bottomDialogFactory: ComponentBuilder

    @Inject
    lateinit var stripeIdealPayment: StripeIdealPayment

    @Inject
    lateinit var rateTheAppDialogManager: RateTheAppDialogManager

    /**
     * Built through the injected factory, so `factory` must be injected before this property is
     * first read, which happens in onCreate.
     */
    val viewModel by viewModels<PaymentFinishViewModel> { factory }

    val navArgs by navArgs<PaymentFinishFragmentArgs>()

    var pendingOrderId: Long = -1L

    var isOrderOnly = false

    var isPaymentInProgress = false

    // Decides how a back press is handled
    var paymentState = PaymentStatusNames.OTHER

    override fun createBinding(view: View): PromoScreenBinding {
        return PromoScreenBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Reads the result that onSaveInstanceState stored under the same key. If one exists, it
        // is pushed back into the view model, so a recreated fragment does not create or check the
        // order a second time. The safe cast turns a missing or mistyped value into null, which
        // starts a fresh job.
        val payment = savedInstanceState?.get("payment_state") as? PaymentResult
        if (payment != null) {
            viewModel.setUiState(payment)
        } else {
            val orderPayment = navArgs.orderPayment
            // With Multibanco the order already exists, so only its status is checked. A missing
            // order becomes an Error state instead of a thrown exception.
            if (navArgs.paymentViaMultibanco) {
                val order = navArgs.order
                if (order != null) {
                    viewModel.launchBlock(
                        block = CheckOrderStatusAction(viewModel, navArgs.isOrderFree, order, orderPayment)
                    )
                } else {
                    viewModel.setUiState(PaymentResult.Error(IllegalArgumentException("order cannot be null.")))
                }
            } else {
                // In every other case a new order is created from the payment arguments.
                viewModel.launchBlock(block = OrderCreationCoroutine(viewModel, orderPayment))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through the same paymentState rules as the system back button.
        return if (item.itemId == android.R.id.home) {
            handleBackPress()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current UI state so that onCreate can restore it. The value must be
        // Parcelable to go into the bundle.
        outState.putParcelable("payment_state", viewModel.uiState.value)
        super.onSaveInstanceState(outState)
    }

    override fun onBindingCreated(binding: PromoScreenBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, view, savedInstanceState)

        val params = resources.getString(R.string.event_pay_tnx_page)
        // The event is logged each time the view is created, so it also fires after a
        // configuration change.
        viewModel.logAnalyticsLegacyEventUseCase.logLegacyEvent(params)

        // Each collector is tied to the view lifecycle. It is suspended while the view is below
        // STARTED and cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope
            .launchWhenStarted(PaymentStateCollector(viewModel.uiState, this))
        viewLifecycleOwner.lifecycleScope
            .launchWhenStarted(BannerStateCollector(viewModel.orderState, this))
        viewLifecycleOwner.lifecycleScope
            .launchWhenStarted(
                ReferralSettingsCollector(viewModel.referralState, this),
            )
        binding.root.applyInsetsPadding(bottom = true)
        // Supplier-delivered orders get a courier-order-details label; all other delivery types
        // get the lookup-order label.
        val isFinishBySupplierOrder =
            navArgs.orderPayment.deliveryType == DeliveryMethod.BY_SUPPLIER
        if (isFinishBySupplierOrder) {
            binding.buttonFollow.setText(R.string.take_off_restaurant_courier_order_details)
        } else {
            binding.buttonFollow.setText(R.string.payment_finish_button_lookup_order)
        }
        // The bottom spacer is shown only on devices without a hardware menu key.
        binding.spaceBottomControl.isVisible =
            !ViewConfiguration.get(requireActivity()).hasPermanentMenuKey()

        val callback = OnBackPressedHandler(this)
        // Registered with the view lifecycle owner, so the callback is removed together with the
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = callback)
        binding.buttonFollow.setOnClickListener(OrderDetailsClickListener(this))
        binding.buttonHome.setOnClickListener(HomeNavigationClickListener(this))

        // An EMPTY order state means no result is known yet, so animation listeners are attached
        // to drive the transition. Otherwise the view was recreated after a result arrived, and
        // the final state is shown straight away without animating.
        if (viewModel.orderState.value == StringTriple.EMPTY) {
            binding.lavPaymentState.addAnimatorListener(AnimationStateListener(binding.lavPaymentState, this))
            binding.lavPaymentState.addAnimatorUpdateListener(SuccessAnimationListener(this, binding))
            binding.lavPaymentStatReady.addAnimatorListener(PaymentFinishAnimationListener(this))
        } else {
            showPaymentResult(binding)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result means the request code does not belong to the iDEAL flow, so nothing
        // happens.
        viewLifecycleScope.launch {
            when (val result = stripeIdealPayment.onPaymentResult(requestCode, data)) {
                is StripeIdealPayment.PaymentResult.Completed -> {
                    viewModel.onPaymentCompleted(result.order, result.orderPayment)
                }
                is StripeIdealPayment.PaymentResult.Failed -> {
                    showPaymentError(result.throwable)
                }
                null -> Unit
            }
        }
    }

    fun handleBackPress() {
        uiLogger.withTag(TAG).warn("onBackPressed")
        // IS_PAID pops inclusively up to cartFragment, so the user lands on the screen before the
        // cart. CREATED pops only this screen. OTHER swallows the press so the user cannot leave
        // mid-payment. Any other value is ignored silently.
        when (paymentState) {
            PaymentStatusNames.IS_PAID -> {
                findNavController().popBackStack(R.id.cartFragment, true)
            }
            PaymentStatusNames.CREATED -> {
                findNavController().popBackStack()
            }
            PaymentStatusNames.OTHER -> {
                uiLogger.withTag(TAG).warn("backpress is forbidden while payment in process")
            }
            else -> Unit
        }
    }

    fun onPaymentErrorOkClick() {
        // Reached from the error dialog's OK button through PaymentErrorOkClickReference.
        findNavController().navigateUp()
    }

    /**
     * Hides the progress view and the pending animation, then reveals the ready animation.
     */
    fun showPaymentReadyState() {
        val binding = requireBinding
        binding.progressContainer.isGone = true
        binding.lavPaymentState.isGone = true
        binding.lavPaymentStatReady.isVisible = true
    }

    fun showPaymentError(throwable: Throwable) {
        uiLogger.withTag(TAG).logError(throwable)
        // The keys are checked in this order, and the first key with a non-empty message list
        // wins. For example, errors {"phone": ["bad"], "amount": ["low"]} yield "low", because
        // "amount" comes before "phone" here.
        val businessErrors = listOf(
            "messages",
            "base",
            "target_delivery_price",
            "amount",
            "promocode",
            "phone",
            "delivery_type",
            "subscription",
            "credit_card",
        )

        val errorMessage = when (throwable) {
            is ApiException -> {
                throwable.getApiMessage(resources)
            }
            is IllegalStateErrorWrapper -> {
                resources.getString(R.string.failure_view_no_connection_state_title)
            }
            is ApiValidationException -> {
                val businessError = businessErrors.firstNotNullOfOrNull { key ->
                    throwable.errors[key]?.firstOrNull()
                }

                val errors = if (businessError == null) {
                    // When no listed key matches, the first message of the map's first entry is
                    // used. Which entry counts as first depends on the map's iteration order.
                    throwable.errors.entries.firstOrNull()?.value?.firstOrNull()
                } else businessError

                // If no message is found, including when every list is empty, the generic
                // unknown-error text is used.
                errors ?: getString(R.string.error_unknown_error)
            }
            else -> {
                // Any other throwable falls back to its own message, or to the generic text when
                // that message is null.
                throwable.message ?: getString(R.string.error_unknown_error)
            }
        }

        val bottomDialogParams = BottomDialogParams(
            title = requireContext().getString(R.string.payment_processing_error_title),
            description = errorMessage,
            positiveText = requireContext().getString(R.string.label_button_ok)
        )
        val fragment = BottomDialogFragment.newInstance(
            params = bottomDialogParams,
            onPositiveActionClicked = PaymentErrorOkClickReference(this@PaymentFinishFragment),
            onNegativeActionClicked = null,
            onCancelAction = null
        )
        // Shown on the child fragment manager, so the dialog belongs to this fragment.
        fragment.show(childFragmentManager, "OrderSelectFragment")
        // Undoes showPaymentReadyState: the progress view is hidden, the payment-state animation
        // is shown again and the ready animation is hidden.
        with(requireBinding) {
            progressContainer.isVisible = false
            lavPaymentState.isVisible = true
            lavPaymentStatReady.isVisible = false
        }
    }

    fun showPaymentResult(binding: PromoScreenBinding) {
        showPaymentReadyState()
        // Setting progress to 1.0f puts the ready animation on its last frame, so it looks
        // finished without playing.
        binding.lavPaymentStatReady.progress = 1.0f
        requireBinding.clOrderInfo.isVisible = true
        // A banner appears only when the referral state is Available. Any other state yields null,
        // and no banner is shown.
        val referralSettings =
            (viewModel.referralState.value as? PaymentFinishViewModel.ReferralState.Available)?.referralSettings
        if (referralSettings != null) {
            // The discount and its currency are combined into one amount so that format can render
            // them with the binding context.
            val referralPromoAmount = CurrencyAmount.fromNumber(
                referralSettings.discount,
                referralSettings.currency
            )
            showReferralPromoBanner(referralPromoAmount)
        }
    }

    fun showReferralPromoBanner(referralPromoAmount: CurrencyAmount) {
        requireBinding.referralBanner.apply {
            bannerTitle.text = getString(
                R.string.order_confirmation_referral_promo_banner_title,
                referralPromoAmount.format(getBindingContext())
            )
            bannerDescription.text =
                getString(R.string.order_confirmation_referral_promo_banner_description)
            bannerIcon.setImageResource(R.drawable.ic_gift_green)
            root.setOnClickListener {
                // The click event is logged only when an order id is known, but navigation to the
                // share screen happens either way.
                viewModel.currentOrderId?.let { id ->
                    viewModel.logAnalyticsClickEventUseCase.invoke(
                        "click_get_discount_banner_payment_finish",
                        mapOf("order_id" to id.toString())
                    )
                }
                findNavController().navigate(R.id.toSharePromoCodeFragment, Bundle(), null)
            }
        }
    }
}
