package paymentfinish

import analytics.events2.BaseAnalyticsUseCase
import analytics.events2.LogAnalyticsClickEventUseCase
import android.content.Context
import android.content.res.Resources
import app.cart.usecase.ClearCartUseCase
import app.cart.usecase.CreateOrderUseCase
import app.cart.usecase.GetOrderByIdWithStatusUseCase
import app.payment.finish.PaymentSuccessCoroutine
import analytics.events2.LegacyEventAnalytics
import app.payment2.PaymentResult
import app.payment2.StringTriple
import app.ui2.BaseViewModel
import com.selronix.model.CurrencyAmount
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import promo.ReferralSettings
import promocode.usecase.GetReferralSettingsUseCase
import result.Result
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.model.OrderPaymentUi
import ua.obdavo.domain.models.Order

/** View model of the payment finish screen: the payment result, the order banner texts and the referral banner. */
class PaymentFinishViewModel(
    val getReferralSettingsUseCase: GetReferralSettingsUseCase,
    val logAnalyticsLegacyEventUseCase: LegacyEventAnalytics,
    val refPromoAnalytics: BaseAnalyticsUseCase,
    val createOrderUseCase: CreateOrderUseCase,
    val getOrderByIdWithStatusUseCase: GetOrderByIdWithStatusUseCase,
    val logAnalyticsClickEventUseCase: LogAnalyticsClickEventUseCase,
    val clearCartUseCase: ClearCartUseCase,
) : BaseViewModel() {

    sealed class ReferralState {
        object Idle : ReferralState()
        data class Available(val referralSettings: ReferralSettings) : ReferralState()
        data class Failed(val throwable: Throwable) : ReferralState()
    }

    val mutableUiState = MutableStateFlow<PaymentResult>(PaymentResult.Idle)
    val uiState: StateFlow<PaymentResult> = mutableUiState

    val mutableOrderState = MutableStateFlow(StringTriple.EMPTY)
    val orderState: StateFlow<StringTriple> = mutableOrderState

    val mutableReferralState = MutableStateFlow<ReferralState>(ReferralState.Idle)
    val referralState: StateFlow<ReferralState> = mutableReferralState

    /** Id of the order this screen shows; null until an order has been created or paid. */
    var currentOrderId: Long? = null

    fun setUiState(state: PaymentResult) {
        mutableUiState.value = state
    }

    suspend fun onOrderCreated(order: Order, orderPayment: OrderPaymentUi?) {
        onPaymentCompleted(order, orderPayment)
    }

    suspend fun onPaymentCompleted(order: Order?, orderPayment: OrderPaymentUi?) {
        if (order == null) {
            mutableUiState.value = PaymentResult.Error(IllegalArgumentException("order cannot be null."))
            return
        }
        currentOrderId = order.id
        val settings = loadReferralSettings()
        mutableUiState.value = PaymentResult.Success(
            order = order,
            orderPayment = orderPayment,
            isSuccessAnimationFinished = false,
            referralDiscount = settings?.let { CurrencyAmount.fromNumber(it.discount, it.currency) }
        )
    }

    /** Fills the order banner texts (payment, delivery title, status) for the order shown. */
    suspend fun saveCartInfo(order: Order, orderPayment: OrderPaymentUi, targetContext: Context) {
        PaymentSuccessCoroutine(this, order, targetContext, orderPayment).invoke()
    }

    /** The payment line for a card, Google Pay or iDEAL payment; pan, when given, shows its last four digits. */
    fun buildLocalPaymentMessage(resources: Resources, method: String, pan: String?, isDelayed: Boolean): String {
        val paymentMethod = if (pan != null) "$method ${pan.takeLast(4)}" else method
        return resources.getString(R.string.purchase_processing_payment_local, paymentMethod)
    }

    /** Null when referrals are off for the country or the settings could not be had (then Failed is set). */
    private suspend fun loadReferralSettings(): ReferralSettings? {
        return when (val result = getReferralSettingsUseCase.getReferralSettings()) {
            is Result.Success -> {
                mutableReferralState.value = ReferralState.Available(result.value)
                result.value
            }
            is Result.Failure -> {
                mutableReferralState.value = ReferralState.Failed(result.throwable)
                null
            }
            null -> null
        }
    }
}
