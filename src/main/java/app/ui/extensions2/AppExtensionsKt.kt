/*
 * Shared Kotlin helpers and view-binding functions. adaptError converts Result failures into app
 * error types and calls parseErrorBody to read server messages. The distanceTo extensions copy
 * coordinates into android Location objects and return metres, and Address.sameAs uses them
 * through latLng. The text setters fill TextViews from amounts, unit values and order items, with
 * formatString supplying the unit labels. The remaining helpers cover right-to-left layout checks,
 * dp conversion and list filtering.
 */
@file:JvmName("AppExtensionsKt")

package app.ui.extensions2

import android.content.Context
import android.content.res.Resources
import android.location.Location
import android.view.View
import android.widget.TextView
import app.menu.Variation
import app.order2.ItemsAttributes as OrderItem
import pricing.ItemPrice
import app.promotion.GiftItemPromotion
import app.ui2.isSameList
import apiexception.EmptyApiException
import apiexception.ExceptionMapper
import apiexception.IllegalStateErrorWrapper
import apierror.ApiFailure
import address.Address2
import cf.v_2
import com.google.android.gms.maps.model.LatLng
import com.selronix.model.CurrencyAmount
import com.rd.PageIndicatorView
import com.squareup.moshi.Moshi
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import formatting.toDisplayString
import okhttp3.ResponseBody
import result.Result
import retrofit2.HttpException
import ua.obdavo.app.utils.UnitTypes
import ua.obdavo.data.model.NetworkApiError
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.UnitValue
import util.log.Logger2

/**
 * An HTTP 403 becomes EmptyApiException and its body is ignored. Other HTTP codes become
 * ApiFailure with the parsed message and status code, and the original HttpException is kept if
 * there is no response or building the failure throws. An unknown host or a socket timeout becomes
 * IllegalStateErrorWrapper, and any other throwable passes through unchanged.
 */
inline fun <T> Result<T>.adaptError(moshi: Moshi, logger: Logger2): Result<T> = when (this) {
    is Result.Failure -> when (val throwable = throwable) {
        is HttpException -> when (throwable.code()) {
            403 -> Result.Failure(EmptyApiException())
            else -> Result.Failure(
                throwable.response()?.let { response ->
                    try {
                        // With no error body the message is null, so the result is
                        // ApiFailure(null, code).
                        val errorBody = response.errorBody()?.let { parseErrorBody(it, moshi, logger) }
                        ApiFailure(errorBody, response.code())
                    } catch (e: Throwable) {
                        throwable
                    }
                } ?: throwable
            )
        }
        is UnknownHostException, is SocketTimeoutException -> Result.Failure(IllegalStateErrorWrapper())
        else -> Result.Failure(throwable)
    }
    is Result.Success -> this
}

/**
 * Location.distanceTo gives the distance in metres. The provider strings are only labels.
 */
inline fun Address2.distanceTo(lat: Double, lng: Double): Float {
    val locationA = Location("Point A").apply {
        latitude = this@distanceTo.latitude
        longitude = this@distanceTo.longitude
    }
    val locationB = Location("Point B").apply {
        latitude = lat
        longitude = lng
    }
    return locationA.distanceTo(locationB)
}

inline fun LatLng.distanceTo(latLng: LatLng): Float {
    val locationA = Location("Point A").apply {
        latitude = this@distanceTo.latitude
        longitude = this@distanceTo.longitude
    }
    val locationB = Location("Point B").apply {
        latitude = latLng.latitude
        longitude = latLng.longitude
    }
    return locationA.distanceTo(locationB)
}

/**
 * Returns the error messages joined one per line, or null if any step of the chain yields null. On
 * an exception it logs and returns "Parsing error". string() reads the body to its end, so the
 * body cannot be read again afterwards.
 */
fun parseErrorBody(errorBody: ResponseBody, moshi: Moshi, logger: Logger2) =
    runCatching {
        moshi.adapter(NetworkApiError::class.java).fromJson(errorBody.string())?.flattenMessages()?.errors?.messages?.joinToString("\n")
    }.fold(
        onSuccess = { it },
        onFailure = {
            logger.logError(it, "Throwable on parsing error body for response.")
            "Parsing error"
        }
    )

inline fun UnitValue.formatString(context: Context): String {
    // The English locale keeps uppercasing independent of the device language. A type name with no
    // matching UnitTypes constant makes valueOf throw.
    val unitType = UnitTypes.valueOf(type.name.uppercase(Locale.ENGLISH))
    return "${v_2.I(value)} ${context.getString(unitType.labelResId)}"
}

inline fun Address.latLng() = LatLng(latitude, longitude)

/**
 * The value is truncated, and the system density is used rather than the context's. For example,
 * 10 dp at density 2.75 gives 27.5, which becomes 27.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Context.isRtl() =
    resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

fun View.isViewRtl() =
    layoutDirection == View.LAYOUT_DIRECTION_RTL

fun setFirstItemText(view: TextView, modifiers: List<Variation>?) {
    // A null list leaves the view unchanged. The list must not be empty and its first element must
    // have a unit, otherwise first() throws.
    modifiers?.let { view.setText(it.first().units.first().formatString(view.context)) }
}

fun <T> Result<T>.mapError(mapper: ExceptionMapper): Result<T> = when (this) {
    is Result.Failure -> Result.Failure(mapper.map(throwable))
    is Result.Success -> this
}

/**
 * Two addresses match only when their short titles are equal and they are less than 200 m apart.
 * For example, at 150 m the result is true and at 250 m it is false.
 */
fun Address.sameAs(address: Address): Boolean {
    val sameTitle = shortTitle == address.shortTitle
    val distance = latLng().distanceTo(address.latLng())
    return sameTitle && distance < 200f
}

/**
 * The modifier and option id lists are compared through isSameList, and the promotions with ==.
 */
fun OrderItem.sameAs(other: OrderItem): Boolean {
    val sameProduct = variation.id == other.variation.id
    val sameModifiers = modifierIds.isSameList(other.modifierIds)
    val sameOptions = itemOptionIds.isSameList(other.itemOptionIds)
    val samePromotion = itemPromotion == other.itemPromotion
    return sameProduct && sameModifiers && sameOptions && samePromotion
}

fun setAmountText(view: TextView, amount: CurrencyAmount?) {
    if (amount == null) {
        return
    }
    // A null amount leaves the text unchanged, and zero clears it.
    view.text = if (amount != CurrencyAmount.ZERO) amount.toDisplayString(view.context) else ""
}

fun setItemDetails(view: TextView, units: List<UnitValue>?, item: OrderItem?) {
    if (units == null && item == null) {
        return
    }
    // Modifier lines come first, then option lines. Each line after the first text starts on a new
    // line, because isNotBlank checks the builder being filled.
    view.text = buildString {
        if (item != null) {
            item.modifiersAttributes?.forEach { modifier ->
                if (isNotBlank()) {
                    append("\n")
                }
                // a quantity of exactly one is not worth showing
                val unitText = modifier.modifier.units?.firstOrNull()
                    ?.takeUnless { it.type == UnitValue.UnitType.QUANTITY && it.value == 1.0 }
                    ?.formatString(view.context) ?: ""
                append("${modifier.modifier.title} $unitText")
                // A modifier's price is its unit price times its amount, and it is shown only when
                // above zero.
                val price = modifier.modifier.price.times(modifier.amount)
                if (price > CurrencyAmount.ZERO) {
                    append(" (+${price.toDisplayString(view.context)})")
                }
            }
        }
        if (item != null) {
            item.itemOptionsAttributes?.forEach { option ->
                if (isNotBlank()) {
                    append("\n")
                }
                // Quantity units are dropped for options whatever their value. For modifiers they
                // are dropped only at exactly one.
                val unitText = option.itemOption.units?.firstOrNull()
                    ?.takeUnless { it.type == UnitValue.UnitType.QUANTITY }
                    ?.formatString(view.context) ?: ""
                // For example, an amount of 3 gives the prefix "3× ", and an amount of 1 gives no
                // prefix.
                val countText = option.amountPerDish.takeIf { it > 1 }?.let { "$it\u00d7 " } ?: ""
                append("$countText${option.itemOption.title.orEmpty()} $unitText")
                // The option price is the discounted total under the item's promotion, multiplied
                // by the per-dish amount.
                val price = ItemPrice(option.itemOption, item.itemPromotion).getDiscountedTotal().times(option.amountPerDish)
                if (price > CurrencyAmount.ZERO) {
                    append(" (+${price.toDisplayString(view.context)})")
                }
            }
        }
    }
    // The view is hidden when neither list produced any text.
    view.visibility = if (view.text.isNullOrBlank()) View.GONE else View.VISIBLE
}

fun setRtlSelection(view: PageIndicatorView, position: Int) {
    var selection = position
    // pages run from the other end in right-to-left layouts
    if (view.context.isRtl()) {
        // For example, with 5 pages position 0 maps to 4 and position 4 maps to 0.
        selection = view.count - (position + 1)
    }
    view.setSelection(selection)
}

/**
 * Drops every item whose promotion is a GiftItemPromotion.
 */
fun List<OrderItem>.skipGifts(): List<OrderItem> = filter { it.itemPromotion !is GiftItemPromotion }
