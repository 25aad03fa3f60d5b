package delivery

import android.content.Context
import android.text.format.DateFormat
import java.util.Date
import ua.obdavo.domain.models.Order

/**
 * The time an order is expected, in the device's time format: its predicted delivery time, else
 * its scheduled one; empty when neither is known.
 */
class DeliveryTimeFormatter(
    private val context: Context,
    private val time: Date?,
) {
    fun format(): String = time?.let { DateFormat.getTimeFormat(context).format(it) }.orEmpty()

    companion object {
        fun from(context: Context, order: Order): DeliveryTimeFormatter =
            DeliveryTimeFormatter(context, order.predictedDeliveryAt ?: order.deliverySchedule)
    }
}
