/*
 * Turns the payment SDK's callbacks into PaymentResult events for the UI. verifyCard gets a
 * CardVerificationCreate and calls addCard, and the SDK then answers through onPaidProcessed,
 * onPaidFailure or onError. An accepted receipt saves the masked card and checks verification
 * status by the stored order reference. Every other outcome is emitted as a Failure. Collectors
 * read eventFlow, and extension functions in this package also use maskedCard and _eventFlow.
 */
package addcard

import androidx.lifecycle.viewModelScope
import analytics.events2.BaseAnalyticsUseCase
import apiexception.IllegalStateErrorWrapper
import app.launch.GetCardStatusVerificationUseCase
import app.launch.GetCardVerificationUseCase
import app.model.subscription.GetCreditCardByIdUseCase
import app.model.subscription.RemoveCreditCardUseCase
import app.payment.result.PaymentException
import app.payment.result.PaymentResult
import app.ui2.BaseViewModel
import com.cloudipsp.android.Cloudipsp
import com.cloudipsp.android.Receipt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ua.obdavo.domain.models.CardVerificationCreate
import ua.obdavo.domain.models.TransactionStatus

class AddCardViewModel(
  private val getCardStatusVerification: GetCardStatusVerificationUseCase,
  private val getCardVerificationUseCase: GetCardVerificationUseCase,
  internal val logAnalyticsViewAddCardErrorUseCase: BaseAnalyticsUseCase,
  internal val removeCardUseCase: RemoveCreditCardUseCase,
  internal val grtCreditCardUseCase: GetCreditCardByIdUseCase
) : BaseViewModel(), Cloudipsp.PayCallback {

  /**
   * Only verifyCard assigns this, and onPaidProcessed reads it. A receipt handled before
   * assignment would throw UninitializedPropertyAccessException.
   */
  lateinit var cardVerificationCreate: CardVerificationCreate

  /**
   * This is a default MutableSharedFlow with no replay and no buffer. Each emit suspends until all
   * current collectors take it, and an event emitted with no collector is lost.
   */
  internal val _eventFlow = MutableSharedFlow<PaymentResult>()
  val eventFlow: Flow<PaymentResult> get() = _eventFlow

  /**
   * Stays empty until a processing or approved receipt arrives. deleteReplacedCard compares a
   * stored PAN against it.
   */
  var maskedCard: String = ""

  override fun onPaidProcessed(receipt: Receipt) {
    when (receipt.status) {
      // Processing counts as accepted too, because the status lookup that follows gives the final
      // answer.
      Receipt.Status.processing,
      Receipt.Status.approved -> {
        maskedCard = receipt.maskedCard
        checkCardVerificationStatus(cardVerificationCreate.verification.orderReference)
      }

      else -> {
        // Any other receipt status becomes CardDeclined, with the status name as its message.
        val error = PaymentException.CardDeclined(receipt.status.name)
        uiLogger.withTag(tag).logError(error, null)
        // The callback is not suspending, so the emit runs in a coroutine launched on scope.
        scope.launch {
          _eventFlow.emit(PaymentResult.Failure(error))
        }
      }
    }
  }

  override fun onPaidFailure(sdkException: Cloudipsp.Exception) {
    scope.launch {
      // Only this exception type with code 1013 is retried. The retry runs verifyCard again, which
      // fetches a new verification before addCard.
      if (sdkException is Cloudipsp.Exception.a_2 && sdkException.c == 1013) {
        uiLogger.withTag(tag).info("Duplicated order error received. Need to retry with new orderId")
        verifyCard()
      } else {
        val error = if (sdkException is Cloudipsp.Exception.c_2) {
          PaymentException.Unspecified()
        } else {
          PaymentException.ProviderError(sdkException)
        }
        uiLogger.withTag(tag).logError(error)
        _eventFlow.emit(PaymentResult.Failure(error))
      }
    }
  }

  override fun onError(throwable: Throwable) {
    viewModelScope.launch {
      // An IllegalStateErrorWrapper maps to Unspecified. Any other throwable is wrapped as
      // UnexpectedFailure.
      val error = if (throwable is IllegalStateErrorWrapper) {
        PaymentException.Unspecified()
      } else {
        PaymentException.UnexpectedFailure(throwable)
      }
      _eventFlow.emit(PaymentResult.Failure(error))
    }
  }

  /**
   * Fetches a fresh verification and hands it to the payment SDK through addCard.
   */
  fun verifyCard() {
    launchBlock {
      cardVerificationCreate = getCardVerificationUseCase.invoke()
      addCard()
    }
  }

  fun checkCardVerificationStatus(orderReference: String) {
    launchBlock {
      val result = when (getCardStatusVerification.invoke(orderReference).status) {
        // A verified card emits Idle and is not logged. A failed one, or one still pending after
        // the use case's retries, becomes a failure and is logged.
        TransactionStatus.SUCCESS -> PaymentResult.Idle
        TransactionStatus.FAIL -> PaymentResult.Failure(PaymentException.CardVerificationFailed())
        // A null status is treated the same as PENDING.
        TransactionStatus.PENDING, null -> PaymentResult.Failure(PaymentException.VerificationTimeout())
      }
      if (result is PaymentResult.Failure) {
        uiLogger.withTag(tag).logError(result.exception, null)
      }
      // Idle is emitted as well, so collectors see an event for every outcome.
      _eventFlow.emit(result)
    }
  }
}
