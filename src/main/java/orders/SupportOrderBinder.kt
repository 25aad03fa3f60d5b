/*
 * Fills one order row from a possibly null Order: a supplier photo with a rounded placeholder, the
 * supplier title, the first two item titles, the formatted total price, the creation date and
 * time, the display id and a status label. A null order leaves every text view empty and shows the
 * grocery placeholder. The userState string picks the status text. For in-progress and rejected
 * states it also sets the label's tint and text colour.
 */
package orders

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.binding.OrderItemBinding
import app.image.TopCropTransformation
import app.log.Logger as AppLogger
import app.ui.drawable.RoundedIconDrawable
import app.ui2.getBindingContext
import coil.loadAny
import coil.transform.RoundedCornersTransformation
import formatting.formatted
import ua.obdavo.app.R
import ua.obdavo.domain.models.Order
import java.text.SimpleDateFormat
import java.util.Locale

internal object SupportOrderBinder {

    fun bind(order: Order?, binding: OrderItemBinding) {
        val supplier = order?.supplier
        // The radius is read once in pixels and shared by the placeholder and the image
        // transformation, so the two shapes match.
        val cornerRadius = binding.getRoot().resources.getDimensionPixelSize(R.dimen.corner_radius_big).toFloat()
        // This drawable serves as the loading, error and fallback image. A null supplier, a null
        // image or a failed load therefore all show the same rounded icon.
        val placeholder = RoundedIconDrawable(
            colorRes = R.color.grayscale_5,
            iconRes = if (supplier != null) {
                // The restaurant icon is used only when a supplier exists and is a restaurant. In
                // every other case the grocery icon is used.
                if (supplier.isRestaurant) {
                    R.drawable.ic_placeholder_restaurant
                } else {
                    R.drawable.ic_placeholder_grocery
                }
            } else {
                R.drawable.ic_placeholder_grocery
            },
            radius = cornerRadius,
            context = binding.getBindingContext()
        )

        // With a null order or supplier the data passed in is null, so Coil shows the fallback
        // drawable instead of making a request.
        binding.ivSupplierPhoto.loadAny(supplier?.image) {
            error(placeholder)
            placeholder(placeholder)
            fallback(placeholder)
            crossfade(true)
            // Coil applies transformations in list order, so the corners are rounded on the
            // already top-cropped bitmap.
            transformations(
                TopCropTransformation(),
                RoundedCornersTransformation(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            )
        }

        binding.tvSupplierTitle.text = order?.supplier?.title

        // Only the first two ordered items are shown. When an order has fewer, the unused row's
        // text is cleared.
        binding.tvOrderItem1.text = null
        binding.tvOrderItem2.text = null
        // getOrNull keeps an empty or one-item list from throwing. A null variation also leaves
        // the row blank.
        order?.orderedItems?.getOrNull(0)?.let {
            binding.tvOrderItem1.text = it.variation?.title
        }

        order?.orderedItems?.getOrNull(1)?.let {
            binding.tvOrderItem2.text = it.variation?.title
        }

        binding.tvOrderPrice.text = order?.totalPrice?.formatted(binding.getBindingContext(), true)
        // HH is the 24-hour field, so 14:05 shows as 14:05.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault())
        // The formatter uses the device's default locale and is built again on each bind.
        binding.tvOrderDateTime.text = order?.createdAt?.let { dateFormat.format(it) }

        binding.tvOrderNumber.text = order?.uiId

        // Statuses are matched as exact, case-sensitive strings, and any value not listed falls
        // through to else.
        when (order?.userState) {
            "delivery_confirmed" -> {
                // This branch sets only the text, so the label keeps whatever tint and text colour
                // the view already has.
                binding.tvOrderStatus.text = binding.getBindingContext()
                    .getString(R.string.active_order_details_status_completed_title)
            }
            "waiting_for_transaction",
            "waiting_for_delivery",
            "at_user_address",
            "waiting_for_payment_confirmation",
            "waiting_for_preparing",
            "waiting_for_supplier" -> {
                binding.tvOrderStatus.backgroundTintList = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                    intArrayOf(ContextCompat.getColor(binding.tvOrderStatus.context, R.color.colorAdditionalGreen2)),
                )
                binding.tvOrderStatus.setTextColor(
                    ContextCompat.getColor(binding.tvOrderStatus.context, R.color.colorAdditionalGreen_500)
                )
                // Order is non-null here because a string matched. The scheduled title needs both
                // a delivery schedule and delayed exactly true. With delayed null or false the
                // label shows processing.
                binding.tvOrderStatus.text = if (order?.deliverySchedule != null && order.delayed == true) {
                    binding.tvOrderStatus.context.getString(R.string.active_order_details_status_scheduled_title)
                } else {
                    binding.tvOrderStatus.context.getString(R.string.active_order_details_status_processing_title)
                }
            }
            "rejected" -> {
                // Rejected orders use the yellow pair, where in-progress orders use the green
                // pair.
                binding.tvOrderStatus.backgroundTintList = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                    intArrayOf(
                        ContextCompat.getColor(
                            binding.tvOrderStatus.context,
                            R.color.colorAdditionalYellow2
                        )
                    ),
                )
                binding.tvOrderStatus.setTextColor(
                    ContextCompat.getColor(binding.tvOrderStatus.context, R.color.colorAdditionalYellow1)
                )
                binding.tvOrderStatus.text =
                    binding.tvOrderStatus.context.getString(R.string.active_order_details_status_cancelled_title)
            }
            else -> {
                // An unknown or null status clears the status text.
                binding.tvOrderStatus.text = null
                AppLogger.d("Order status cannot be handled")
            }
        }
    }
}
