/*
 * Turns a domain Order into one display status: a title and a description string resource, plus a
 * time text or an icon. createStatus first builds the time text from the delivery schedule, the
 * predicted delivery time or the supplier's average delivery time. It then tests the order's
 * states in a fixed sequence and returns the subclass for the first one that matches. Because the
 * picking check runs before the cooking check, an order in both states becomes PickingOrder and
 * not Preparing. Each subclass overrides title and description with its own var properties.
 */
package app.courier

import android.content.Context
import app.ui2.formatDateTime
import app.ui2.formatTime
import app.ui2.isToday
import app.ui2.isTomorrow
import ua.obdavo.app.R
import ua.obdavo.domain.models.Order

/**
 * time defaults to an empty string when a subclass passes none to this constructor.
 */
sealed class OrderStatus(
    private var statusTitle: Int,
    private var statusDescription: Int,
    open val time: String = ""
) {

    abstract val title: Int
    abstract val description: Int

    data class Placed(override var title: Int, override var description: Int, override val time: String) :
        OrderStatus(title, description, time)

    data class WaitingForCourier(
        override var title: Int,
        override var description: Int,
        override val time: String
    ) :
        OrderStatus(title, description)

    data class PickingOrder(override var title: Int, override var description: Int, override val time: String) :
        OrderStatus(title, description, time)

    data class Preparing(override var title: Int, override var description: Int, override val time: String) :
        OrderStatus(title, description, time)

    data class OnTheWay(override var title: Int, override var description: Int, override val time: String) :
        OrderStatus(title, description, time)

    /**
     * Arriving carries a drawable icon instead of its own time text, so its time is the base
     * default empty string.
     */
    data class Arriving(override var title: Int, override var description: Int, val icon: Int) :
        OrderStatus(title, description)

    companion object {
        fun createStatus(context: Context, order: Order): OrderStatus {
            // A null delayed flag counts as not delayed.
            val isDelayed = (order.delayed ?: false)

            val supplier = order.supplier
            // A delayed order is handled as one scheduled for a set delivery time.
            val isScheduled = isDelayed

            val maxAverageDeliveryTime =
                order.supplier?.maxAverageDeliveryTime
            val predictedDeliveryAt = order.predictedDeliveryAt

            val time = if (isScheduled) {
                val scheduledAt = order.deliverySchedule?.time
                // A scheduled order with no schedule time gets an empty time text.
                if (scheduledAt != null) {
                    when {
                        // Tomorrow and today get a worded title with only the clock time. Any
                        // other day falls through to the full date pattern below.
                        isTomorrow(scheduledAt) ->
                            context.getString(
                                R.string.delivery_date_tomorrow_scheduled_title,
                                formatTime(scheduledAt)
                            )
                        isToday(scheduledAt) ->
                            context.getString(
                                R.string.delivery_date_today_scheduled_title,
                                formatTime(scheduledAt)
                            )
                        else -> {
                            formatDateTime(scheduledAt, "d.M.y, HH:mm")
                        }
                    }
                } else {
                    ""
                }
            } else if (maxAverageDeliveryTime == null && predictedDeliveryAt == null) {
                "60 ${context.getString(R.string.common_min)}"
            } else {
                // Average minutes become milliseconds: 45 minutes gives 45 × 60000 = 2,700,000 ms.
                // With no average the period is 0, so the estimate equals the creation time.
                val period = (maxAverageDeliveryTime ?: 0) * 60000
                val orderCreatedAt = order.createdAt?.time
                val predictedTime = predictedDeliveryAt?.time
                when {
                    // A predicted delivery time takes precedence over creation time plus the
                    // average. If neither is known, the time text is "-".
                    predictedTime != null -> formatDateTime(predictedTime, "HH:mm")
                    orderCreatedAt != null -> formatDateTime(orderCreatedAt + period, "HH:mm")
                    else -> "-"
                }
            }

            // Branches are checked top to bottom, and the first true check decides the status.
            return when {
                Order.isPickingOrderState(
                    order.courierState,
                    order.userStateTimestamps,
                    order.courier
                ) -> {
                    // Inside the picking state, the title still switches to the food-preparing
                    // text while the order is cooking.
                    val title =
                        if (Order.isCookingState(order.userState, order.userStateTimestamps)) {
                            R.string.order_history_details_status_food_preparing
                        } else {
                            R.string.order_tracking_title
                        }

                    // Every time-bearing status uses the expected-date description when the order
                    // is scheduled, so the time text reads as a date rather than an estimate.
                    val description: Int = when {
                        isScheduled -> R.string.active_order_delivery_expected_date_status_title
                        else -> R.string.purchase_processing_delivery_estimated_title
                    }

                    PickingOrder(
                        title,
                        description,
                        time
                    )
                }
                Order.isCookingState(order.userState, order.userStateTimestamps) -> {
                    val title =
                        when {
                            // Only a supplier whose type is exactly "restaurant" gets the
                            // food-preparing title. Any other type, or a null supplier, gets the
                            // shop accepted title.
                            supplier?.type == "restaurant" -> R.string.order_history_details_status_food_preparing
                            else -> R.string.active_order_shop_status_accepted_title
                        }

                    val description: Int = when {
                        isScheduled -> R.string.active_order_delivery_expected_date_status_title
                        else -> R.string.order_details_order_status_delivery_description
                    }

                    Preparing(
                        title,
                        description,
                        time
                    )
                }
                // The on-the-way check uses the user and courier states together, not the
                // timestamps.
                Order.isOnTheWayState(order.userState, order.courierState) -> {
                    val description: Int = when {
                        isScheduled -> R.string.active_order_delivery_expected_date_status_title
                        else -> R.string.order_details_order_status_delivery_description
                    }

                    OnTheWay(
                        R.string.active_order_status_delivering_title,
                        description,
                        time
                    )
                }
                // The arrived status ignores scheduling and the computed time, and shows a success
                // icon instead.
                Order.isArrivingState(order.userState) -> {
                    val description: Int = R.string.active_order_delivery_time_status_arrived_title
                    Arriving(
                        R.string.active_order_status_arrived_title,
                        description,
                        R.drawable.ic_success
                    )
                }
                // The waiting check looks only at the state timestamps and the courier.
                Order.isWaitingForCourierState(
                    order.userStateTimestamps,
                    order.courier
                ) -> {
                    // This when has a single else branch, so the title is always the tracking
                    // title.
                    val title =
                        when {
                            else -> R.string.order_tracking_title
                        }

                    val description: Int = when {
                        isScheduled -> R.string.active_order_delivery_expected_date_status_title
                        else -> R.string.order_details_order_status_delivery_description
                    }

                    WaitingForCourier(
                        title,
                        description,
                        time
                    )
                }
                else -> {
                    // When no state check matches, the order is shown as placed, still with the
                    // computed time text.
                    val description: Int = when {
                        isScheduled ->
                            R.string.active_order_delivery_expected_date_status_title
                        else ->
                            R.string.order_details_order_status_delivery_description
                    }

                    Placed(
                        R.string.active_order_status_created_title,
                        description,
                        time
                    )
                }
            }
        }
    }
}
