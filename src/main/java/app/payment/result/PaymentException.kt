/*
 * Sealed set of payment failures carried by PaymentResult.Failure. Four of the six subclasses
 * override message with a default text. CardDeclined puts the given status into its text.
 * ProviderError uses the SDK exception's message and falls back to a fixed text when that message
 * is null.
 */
package app.payment.result

import com.cloudipsp.android.e_2

sealed class PaymentException : Exception() {
  class Unspecified : PaymentException()

  class CardDeclined(status: String, override val message: String = "Card verification declined with $status status") : PaymentException()

  class CardVerificationFailed(override val message: String = "Card verification failed") : PaymentException()

  class VerificationTimeout(override val message: String = "Verification takes too long time") : PaymentException()

  class ProviderError(sdkException: e_2.d_2, override val message: String = sdkException.message ?: "Exception on Cloudipsp side") : PaymentException()

  class UnexpectedFailure(throwable: Throwable) : PaymentException()
}
