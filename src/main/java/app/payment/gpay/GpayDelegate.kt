/*
 * Runs card payments through the Google Pay wallet as a PaymentGateway. isReadyToPay builds a
 * readiness request from the shared base JSON and suspends until ReadyToPayCallback resumes it
 * with the client's answer. pay builds a payment data request from the order's amount, currency
 * and merchant id, and stores a CompletableDeferred in pendingResult. It then opens the wallet
 * screen and suspends on that deferred. Only onActivityResult completes it, so the hosting
 * activity must forward its results here or pay never returns.
 */
package app.payment.gpay

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONArray
import org.json.JSONObject
import java.math.RoundingMode
import order.OrderItemHolder
import payment.PaymentGateway
import payment.PaymentResult
import util.log.Logger2

class GpayDelegate(
    private val activity: Activity,
    private val logger: Logger2
) : PaymentGateway {

    /**
     * Deferred of the latest pay call; it stays set after completion, and isActive tells whether a
     * payment is still waiting.
     */
    private var pendingResult: CompletableDeferred<PaymentResult>? = null

    /**
     * Built on first use for the production environment; NONE adds no locking, so first access is
     * expected from one thread.
     */
    private val paymentsClient: PaymentsClient by lazy(LazyThreadSafetyMode.NONE) {
        Wallet.getPaymentsClient(
            activity,
            Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build()
        )
    }

    class ReadyToPayCallback(
        private val continuation: Continuation<Boolean>,
        private val delegate: GpayDelegate
    ): OnCompleteListener<Boolean> {
        override fun onComplete(task: Task<Boolean>) {
            // A failed task makes getResult throw, and runCatching maps any throw to false, so the
            // continuation always resumes with a value.
            val readyToPay = runCatching { task.getResult(ApiException::class.java) }.getOrDefault(false)
            delegate.logger.withTag("GPay")?.info("Gpay isReadyToPay=$readyToPay")
            continuation.resume(readyToPay)
        }

    }

    override suspend fun isReadyToPay(): Boolean {
        return suspendCoroutine { continuation ->
            val request = runCatching {
                // Copying baseRequest through its string form keeps the shared object free of the
                // fields added here.
                JSONObject(GpayRequests.baseRequest.toString()).apply {
                    put("allowedPaymentMethods", JSONArray().put(GpayRequests.cardPaymentMethod()))
                }
            }.getOrNull()?.let {
                IsReadyToPayRequest.fromJson(it.toString())
            }

            if(request != null) {
                paymentsClient.isReadyToPay(request)
                    .addOnCompleteListener(ReadyToPayCallback(continuation, this@GpayDelegate))
            } else {
                logger.withTag("GPay")?.info("Gpay isn't ready to pay. Wasn't able to create readyToPay request")
                // If the JSON could not be built or parsed, callers see not ready rather than an
                // exception.
                continuation.resume(false)
            }
        }
    }

    override suspend fun pay(gpayPaymentRequest: OrderItemHolder): PaymentResult {
        // A second call while one is waiting fails at once instead of replacing the deferred the
        // first caller awaits.
        if(pendingResult?.isActive == true) {
            val error = IllegalStateException("Gpay is processing previous request")
            logger.withTag("GPay")?.logError(error)
            return PaymentResult.Failure(error)
        }

        val request = runCatching {
            val (price, currency) = gpayPaymentRequest.amount.run {
                // Rounds up to cents: 12.341 becomes "12.35" and 12 becomes "12.00".
                amount.setScale(2, RoundingMode.UP).toString() to currency.code
            }

            val transactionInfo = JSONObject().apply {
                put("totalPrice", price)
                put("totalPriceStatus", "FINAL")
                put("currencyCode", currency)
            }

            JSONObject(GpayRequests.baseRequest.toString()).apply {
                put("allowedPaymentMethods", JSONArray().put(GpayRequests.tokenizationSpecification(gpayPaymentRequest.merchantId)))
                put("transactionInfo", transactionInfo)
            }

        }.getOrNull()?.let {
            PaymentDataRequest.fromJson(it.toString())
        }

        // Any exception while building the JSON or the PaymentDataRequest ends up here as null.
        if(request == null) {
            val error = IllegalStateException("Can't fetch payment data request")
            logger.withTag("GPay")?.logError(error)
            return PaymentResult.Failure(error)
        }

        val result = CompletableDeferred<PaymentResult>()
        // Set before the wallet opens so the returned result can find it.
        pendingResult = result

        // Opens the wallet UI; its outcome reaches the activity's onActivityResult under
        // PAYMENT_REQUEST_CODE.
        AutoResolveHelper.resolveTask(
            paymentsClient.loadPaymentData(request),
            activity,
            PAYMENT_REQUEST_CODE
        )

        return result.await()
    }

    /**
     * Completes the pending pay call with the wallet's answer; other request codes are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != PAYMENT_REQUEST_CODE) return
        // Results that arrive with no pay call started are dropped.
        val result = pendingResult ?: return
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A null intent and missing payment data both end as Failure.
                val paymentData = data?.let { PaymentData.getFromIntent(it) }
                if (paymentData != null) {
                    result.complete(PaymentResult.Success(paymentData.toJson()))
                } else {
                    result.complete(PaymentResult.Failure(IllegalStateException("No payment data returned")))
                }
            }
            // Cancellation is reported as its own outcome, not as an error.
            Activity.RESULT_CANCELED -> result.complete(PaymentResult.Cancelled)
            else -> result.complete(PaymentResult.Failure(IllegalStateException("Gpay failed with result code $resultCode")))
        }
    }

    companion object {
        /**
         * Lets onActivityResult tell this flow's result apart from other requests the activity
         * makes.
         */
        const val PAYMENT_REQUEST_CODE = 991
    }
}
