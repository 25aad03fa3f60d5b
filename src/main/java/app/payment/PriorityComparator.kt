/*
 * Orders payment types by priority, lowest number first, so IDEAL comes before GPAY.
 */
package app.payment

import java.util.Comparator

class PriorityComparator<T> : Comparator<Any> {
  override fun compare(p1: Any?, p2: Any?): Int {
    // Both arguments must be PaymentType values; anything else fails the cast.
    return compareValues((p1 as PaymentOption.PaymentType).priority, (p2 as PaymentOption.PaymentType).priority)
  }
}
