/*
 * Orders payment options ascending by their type's priority, so a lower priority value comes first
 * and equal priorities compare as equal.
 */
package app.model.subscription

import app.payment.PaymentOption
import java.util.Comparator

internal class PaymentOptionComparator : Comparator<PaymentOption> {

    override fun compare(previous: PaymentOption, next: PaymentOption): Int {
        val previousPriority = previous.type.priority
        val nextPriority = next.type.priority
        return compareValues(previousPriority, nextPriority)
    }
}
