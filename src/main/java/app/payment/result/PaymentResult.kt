/*
 * Payment outcomes: idle, cancelled, completed with a nullable response, or failed with a
 * PaymentException.
 */
package app.payment.result

import com.cloudipsp.android.j_2

sealed class PaymentResult {
  object Idle : PaymentResult()

  object Cancelled : PaymentResult()

  class Completed(val response: j_2?) : PaymentResult()

  class Failure(val exception: PaymentException) : PaymentResult()
}
