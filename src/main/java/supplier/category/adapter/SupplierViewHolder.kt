/*
 * Fills a supplier card from a Supplier: an image with a rounded placeholder, up to two
 * promotions, the title, filters, a reopening note when closed, the rating, the delivery time and
 * a styled delivery price. bind switches the card from its placeholder to the content, and
 * showPlaceholder switches it back; CardLoadStateAdapter uses this holder that way while pages
 * load. Because holders are reused, the named delivery price branches each restyle the price views
 * in full. setPaddingFromRes sets horizontal padding from a dimension resource.
 */
package supplier.category.adapter

import android.text.style.StrikethroughSpan
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SupplierHeaderBinding
import app.image.TopCropTransformation
import formatting.formatAmount
import app.payment.Discount
import app.promocodes.PromocodesAdapter
import app.promotion.DeliveryDiscountSupplierPromotionShort
import app.promotion.DeliveryFreeVisaSupplierPromotionShort
import app.promotion.FreeDeliverySupplierPromotionShort
import app.rating.RatingInfo
import app.ui.DaySchedule
import app.ui.drawable.RoundedIconDrawable
import app.ui.extensions.setTextOrHide
import app.ui2.formatCalendar
import app.ui2.getBindingContext
import coil.loadAny
import coil.transform.RoundedCornersTransformation
import com.selronix.model.CurrencyAmount
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

class SupplierViewHolder(
    val binding: SupplierHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * currentDeliveryTimeMillis is the time the reopening note is computed from. discount can
     * enable the free delivery promotion and also feeds the delivery price.
     */
    fun bind(supplier: Supplier, currentDeliveryTimeMillis: Long, discount: Discount?, onClick: () -> Unit): Unit = with(binding) {
        // Undoes showPlaceholder in case this holder last showed a placeholder.
        content.isVisible = true
        placeholder.root.isVisible = false
        root.setOnClickListener { onClick() }

        val context = root.context
        val cornerRadius = root.resources.getDimensionPixelSize(R.dimen.supplier_card_corner_radius).toFloat()
        // One drawable serves as the loading, error and fallback image, so a missing or failing
        // image leaves an icon matching the supplier kind on a rounded grayscale_5 tile.
        val placeholderIcon = if (supplier.isRestaurant) R.drawable.ic_placeholder_restaurant else R.drawable.ic_placeholder_grocery
        val placeholderDrawable = RoundedIconDrawable(context, R.color.grayscale_5, placeholderIcon, cornerRadius)
        imgMainRestaurant.loadAny(supplier.image) {
            placeholder(placeholderDrawable)
            error(placeholderDrawable)
            fallback(placeholderDrawable)
            crossfade(true)
            transformations(TopCropTransformation(), RoundedCornersTransformation(cornerRadius, cornerRadius, cornerRadius, cornerRadius))
        }

        // Copies the list so that the insert and removals below leave supplier.promotions
        // untouched.
        val promotions = supplier.promotions.toMutableList()
        val showFreeDeliveryPromo =
            !supplier.isDeliveryUnderSubscription && supplier.isDeliveryByRocket() && supplier.supportedPaymentType.cardAllowed &&
                    discount?.isFreeDelivery == true && !supplier.deliveryDiscountsUnavailable
        // For example, [FreeDelivery, A, B] with this promotion on becomes [DeliveryFreeVisa, A,
        // B], and take(2) then shows DeliveryFreeVisa and A. The inserted promotion always comes
        // first.
        if (showFreeDeliveryPromo) {
            promotions.add(0, DeliveryFreeVisaSupplierPromotionShort(CurrencyAmount.ZERO))
            promotions.removeAll { it is FreeDeliverySupplierPromotionShort || it is DeliveryDiscountSupplierPromotionShort }
        }
        val promos = PromocodesAdapter(promotions.take(2))
        promotionsList.run {
            setLayoutManager(LinearLayoutManager(this.context, RecyclerView.VERTICAL, false))
            adapter = promos
            // Suppressing layout after attaching the adapter freezes the nested list, so it
            // neither scrolls nor re-lays out inside the card.
            suppressLayout(true)
        }
        txtTitle.setTextOrHide(supplier.title)
        // Filter titles are joined with a comma and a space, for example "Pizza, Sushi". Null
        // filters pass an empty string.
        txtFilters.setTextOrHide(supplier.filters?.joinToString(", ") { it.title } ?: "")
        workingTime.setTextOrHide(root.context.run {
            // An open supplier hides the shadow overlay and passes null instead of a reopening
            // note.
            if (supplier.open) {
                ivShadowOverlay.isVisible = false
                return@run null
            } else {
                ivShadowOverlay.isVisible = true
            }
            val schedule = DaySchedule()
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            // closedUntil is read as a UTC timestamp with milliseconds and a literal Z. Any parse
            // failure is treated as having no closing end.
            val closedUntil = supplier.closedUntil?.let { try { utcFormat.parse(it) } catch (ignored: Throwable) { null } }
            // The schedule starts at closedUntil if that falls today or later. Otherwise it starts
            // at the later of the chosen delivery time and the current time.
            val now = Calendar.getInstance().apply { if (closedUntil != null && schedule.isTodayOrLater(closedUntil)) time = closedUntil else timeInMillis = max(currentDeliveryTimeMillis, System.currentTimeMillis()) }
            schedule.addSchedule(supplier.schedule, now)
            val nextTimeMillis = schedule.intervals.nextOpenTime(currentDeliveryTimeMillis)
            // A null next opening time returns the plain closed text at once.
            val nextTime = Calendar.getInstance().apply { timeInMillis = nextTimeMillis ?: return@run getString(R.string.item_food_supplier_text_closed) }
            val openTime = formatCalendar(nextTime, "HH:mm")
            val openDate = formatCalendar(nextTime, "dd.MM.yy")
            val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
            // Only the day of year is compared. An opening today at 09:00 gives the today text
            // with 09:00, tomorrow gives the tomorrow text, and any later day gives the date as
            // dd.MM.yy.
            return@run when {
                Calendar.getInstance().get(Calendar.DAY_OF_YEAR) == nextTime.get(Calendar.DAY_OF_YEAR) -> getString(R.string.item_food_supplier_will_open_today, openTime)
                tomorrow.get(Calendar.DAY_OF_YEAR) == nextTime.get(Calendar.DAY_OF_YEAR) -> getString(R.string.item_food_supplier_will_open_tomorrow, openTime)
                else -> getString(R.string.item_food_supplier_will_open_at_date, openDate)
            }
        })
        val ratingInfo = supplier.rating?.let { RatingInfo(it.toDouble(), supplier.commentCount) }
        val ratingBinding = rating
        ratingDivider.root.isVisible = ratingInfo != null
        ratingBinding.llRating.isVisible = ratingInfo != null
        if (ratingInfo != null) {
            // Locale.ROOT keeps a dot as the decimal separator, so a rating of 4.56 shows as 4.6.
            ratingBinding.tvRating.text = DecimalFormat("0.0", DecimalFormatSymbols(Locale.ROOT)).format(ratingInfo.rating)
            val reviewCount = ratingInfo.reviewCount
            // A count of 12 shows as (12). A null or negative count passes null.
            ratingBinding.tvReviews.setTextOrHide(if (reviewCount != null && reviewCount >= 0) "($reviewCount)" else null)
        }
        val min = supplier.minAverageDeliveryTime
        val max = supplier.maxAverageDeliveryTime
        // Zero or negative values count as missing.
        val hasMinNumber = min != null && min > 0
        val hasMaxNumber = max != null && max > 0
        // For example, 30 and 30 give "30", 20 and 40 give "20-40", and a missing min with 45
        // gives "45". A min of 20 with no max, or neither value, falls back to "60". The
        // common_min string follows after a space.
        val timeString = StringBuilder()
            .append(
                when {
                    hasMinNumber && hasMaxNumber && min == max -> "$min"
                    hasMinNumber && hasMaxNumber -> "$min-$max"
                    hasMaxNumber -> "$max"
                    else -> "60"
                },
            )
            .append(" ")
            .append(txtDeliveryTime.resources.getString(R.string.common_min))
            .toString()
        txtDeliveryTime.setTextOrHide(timeString)
        // The divider follows the visibility that setTextOrHide leaves on the delivery time text.
        timeDivider.root.isVisible = txtDeliveryTime.isVisible
        val displayDeliveryPrice = supplier.getDisplayDeliveryPrice(discount)
        // Each named branch sets the text, background, tint, leading icon and text colour, so no
        // styling carries over from a previously bound supplier.
        when (displayDeliveryPrice) {
            is Supplier.DisplayDeliveryPrice.Subscription -> {
                // A subscription price gets the tinted rounded background and the subscription
                // icon.
                tvOriginalDeliveryPrice.isVisible = false
                deliveryPrice.text = displayDeliveryPrice.price.formatAmount(getBindingContext())
                deliveryPrice.setBackgroundResource(R.drawable.bg_rounded_rectangle_white)
                deliveryPrice.backgroundTintList = ContextCompat.getColorStateList(getBindingContext(), R.color.secondary_50)
                deliveryPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getBindingContext(), R.drawable.ic_subscription_supplier_card), null, null, null)
                deliveryPrice.setTextColor(ContextCompat.getColor(getBindingContext(), R.color.secondary_800))
            }

            is Supplier.DisplayDeliveryPrice.Dynamic -> {
                // A dynamic price has no background, the flash icon and gray_800 text.
                tvOriginalDeliveryPrice.isVisible = false
                deliveryPrice.text = displayDeliveryPrice.price.formatAmount(getBindingContext())
                deliveryPrice.background = null
                deliveryPrice.backgroundTintList = null
                deliveryPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getBindingContext(), R.drawable.ic_flash), null, null, null)
                deliveryPrice.setTextColor(ContextCompat.getColor(getBindingContext(), R.color.gray_800))
            }

            is Supplier.DisplayDeliveryPrice.Promo -> {
                // A promo shows the original price struck through beside the tinted current price,
                // with no icon.
                tvOriginalDeliveryPrice.isVisible = true
                tvOriginalDeliveryPrice.text = buildSpannedString {
                    inSpans(StrikethroughSpan()) {
                        append(formatAmount(displayDeliveryPrice.originalPrice, getBindingContext(), false))
                    }
                }
                deliveryPrice.text = displayDeliveryPrice.price.formatAmount(getBindingContext())
                deliveryPrice.setBackgroundResource(R.drawable.bg_rounded_rectangle_white)
                deliveryPrice.backgroundTintList = ContextCompat.getColorStateList(getBindingContext(), R.color.secondary_50)
                deliveryPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                deliveryPrice.setTextColor(ContextCompat.getColor(getBindingContext(), R.color.secondary_800))
            }

            is Supplier.DisplayDeliveryPrice.Default -> {
                // A default price is plain, with no background, no icon and gray_800 text.
                tvOriginalDeliveryPrice.isVisible = false
                deliveryPrice.text = displayDeliveryPrice.price.formatAmount(getBindingContext())
                deliveryPrice.background = null
                deliveryPrice.backgroundTintList = null
                deliveryPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                deliveryPrice.setTextColor(ContextCompat.getColor(getBindingContext(), R.color.gray_800))
            }

            else -> Unit
        }
    }

    fun showPlaceholder() {
        // Reverses the visibility toggle at the start of bind.
        binding.content.isVisible = false
        binding.placeholder.root.isVisible = true
    }

    fun setPaddingFromRes(@DimenRes marginRes: Int) {
        // Only the start and end padding change, and top and bottom are kept. Relative padding
        // mirrors for right-to-left layouts.
        val margin = itemView.resources.getDimensionPixelSize(marginRes)
        itemView.setPaddingRelative(margin, itemView.paddingTop, margin, itemView.paddingBottom)
    }
}
