/*
 * Extension helpers shared by the UI layer that turn domain, state and platform objects into what
 * screens and requests need. Some reshape data: they format phone numbers, build flag emoji,
 * retitle promoted categories, merge edit requests into pending orders and map cart items to
 * network order items. Others read the current value of a checkout or order-details StateFlow
 * without suspending, bridge Play Services tasks into coroutines, or adjust keyboard,
 * RecyclerView, EditText and Button behaviour. The helpers share no state, so they can be called
 * in any order.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.location.LocationManager
import android.os.Build
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.menu.Category2
import app.order2.EditPendingOrderRequest
import app.order2.ItemsAttributes
import app.order2.PendingOrder
import app.cart2.CheckoutState
import app.ui.setGone
import app.ui.setVisible
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import orderdetails2.OrderDetailsState
import supplier.menu.SupplierCategory
import com.google.i18n.phonenumbers.PhoneNumberUtil
import ua.obdavo.app.R
import ua.obdavo.data.model.order.create.NetworkOrderedItemOptionsAttributes
import ua.obdavo.data.model.order.create.NetworkOrderedItemsAttributes
import ua.obdavo.data.model.order.create.NetworkOrderedModifiersAttributes
import ua.obdavo.domain.models.DeliveryTime
import app.promotion.BogoSupplierPromotion
import app.promotion.GiftItemPromotion
import app.promotion.ItemsPromotionScope
import app.promotion.OrderDiscountPromotion
import app.promotion.Promotion
import androidx.viewbinding.ViewBinding
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

fun String.formatPhone(): String {
    var value = this
    // The parser is called with no default region, so the number must carry a leading plus sign;
    // one is added when it is missing.
    if (!value.startsWith("+"))
        value = "+$this"
    try {
        val phoneUtil = PhoneNumberUtil.getInstance()
        val parsed = phoneUtil.parse(value, null)
        // When parsing fails or the number is invalid, the plus-prefixed input is returned
        // unformatted.
        if (phoneUtil.isValidNumber(parsed)) {
            value = phoneUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        }
    } catch (expected: Throwable) {
        expected.printStackTrace()
    }
    return value
}

fun SupplierCategory.withPromotionTitle(context: Context): Category2 {
    // Throws NullPointerException when the supplier category has no category.
    val category = category!!
    val promotionTitle =
        when (val promotion: Promotion? = promotion) {
            is OrderDiscountPromotion -> {
                when (promotion.scope) {
                    is ItemsPromotionScope -> {
                        // A discount of 0.25 gives 25; toInt truncates any fraction.
                        val percent = (promotion.discount.times(100)).toInt()
                        context.getString(R.string.promotion_discount_title, percent)
                    }
                    else -> category.title
                }
            }
            is BogoSupplierPromotion -> {
                context.getString(R.string.promotion_bogo_title)
            }
            else -> category.title
        }
    // Only the title changes; every other field of the category is copied as is.
    return category.copy(title = promotionTitle)
}

fun Context?.isLocationEnabled(): Boolean {
    if (this == null) {
        return false
    }
    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // From API 28 a single system flag is read; older versions count location as enabled when
    // either the network or the GPS provider is on.
    return if (Build.VERSION.SDK_INT >= 28) {
        manager.isLocationEnabled
    } else {
        manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}

fun ViewBinding.getBindingContext(): Context = root.context

fun Locale.getFlagEmoji(): String {
    return try {
        val flagOffset = 0x1F1E6
        val asciiOffset = 0x41
        // Regional indicator letters start at flagOffset in the same order as A–Z, so a country of
        // "UA" maps 'U' (0x55) to 0x55 - 0x41 + 0x1F1E6 = 0x1F1FA. A country shorter than two
        // characters, such as an empty one, throws and falls into the catch.
        val firstChar = Character.codePointAt(country, 0) - asciiOffset + flagOffset
        val secondChar = Character.codePointAt(country, 1) - asciiOffset + flagOffset
        String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
    } catch (e: Exception) {
        "⬜"
    }
}

fun StateFlow<CheckoutState>.asLoadedOrNull(): CheckoutState.Ready? {
    // Reads the current value only, so a state that has not reached Ready yet gives null instead
    // of waiting.
    with(value) {
        return if (this is CheckoutState.Ready) {
            this
        } else {
            null
        }
    }
}

fun StateFlow<out OrderDetailsState>.asContentOrNull(): OrderDetailsState.Data? {
    with (value) {
        return when (this) {
            is OrderDetailsState.Data -> this
            else -> null
        }
    }
}

fun PendingOrder.withRequest(request: EditPendingOrderRequest): PendingOrder {
    return copy(
        supplierId = request.supplierId
    ).let {
        // The supplier is always taken from the request, but a null confirmation in the request
        // keeps the order's existing value.
        if (request.ageRestrictionsConfirmed != null) {
            it.copy(ageRestrictionsConfirmed = request.ageRestrictionsConfirmed)
        } else {
            it
        }
    }
}

fun StateFlow<CheckoutState>.requireData(): CheckoutState.Ready {
    // Use only where the checkout is known to be Ready; any other state throws.
    return asLoadedOrNull() ?: throw IllegalArgumentException("Required value was null.")
}

suspend fun <T> Task<T>.awaitTask(): T {
    // An already finished task is answered without suspending
    if (isComplete) {
        if (!isSuccessful) {
            // A finished but unsuccessful task rethrows its stored exception instead of
            // suspending; a cancelled one, which has none, throws CancellationException.
            throw exception ?: CancellationException("Task $this was cancelled.")
        }
        return result
    }
    // All three listeners run on the main-thread executor, so the coroutine resumes from there.
    return suspendCancellableCoroutine { cont ->
        addOnSuccessListener(TaskExecutors.MAIN_THREAD) { result ->
            cont.resume(result)
        }
        addOnFailureListener(TaskExecutors.MAIN_THREAD) { exception ->
            cont.resumeWithException(exception)
        }
        addOnCanceledListener(TaskExecutors.MAIN_THREAD) {
            // A cancelled task cancels the continuation, so the awaiting coroutine ends with
            // CancellationException.
            cont.cancel()
        }
    }
}

fun Content.getText(resources: Resources): String {
    return when (this) {
        is Content.Text -> text
        is Content.Formatted -> if (args.isNullOrEmpty()) {
            resources.getString(resId)
        } else {
            resources.getString(resId, *args)
        }
    }
}

fun DeliveryTime.getMillis(): Long {
    // Any time other than Selected falls back to the current clock, so repeated calls return
    // different values.
    return (this as? DeliveryTime.Selected)?.time ?: System.currentTimeMillis()
}

fun Activity?.hideKeyboard() {
    if (this == null) {
        return
    }
    // With no focused view there is no window token to pass, so the keyboard is left as it is.
    val view = currentFocus
    if (view != null) {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(
            view.applicationWindowToken,
            0
        )
    }
}

fun View?.hideKeyboardFromView() {
    val imm = this?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Does nothing when the view is null or the input method service is unavailable.
    if (imm != null && this != null) {
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}


fun RecyclerView.setRecycledViewPoolSizes(
    typesViewToCache: List<Int>,
    cacheSize: Int
) {
    val pool = recycledViewPool
    // Every listed view type gets the same limit; a repeated type is simply set again.
    for (typeView in typesViewToCache) {
        pool.setMaxRecycledViews(typeView, cacheSize)
    }
}

/**
 * Set RecyclerView ViewHolder item width
 *
 * @param widthFraction The proportion of the width of the screen occupied by the holder
 */
fun RecyclerView.ViewHolder.setItemWidthFraction(widthFraction: Float) {
    val recyclerView = itemView

    // get screen size
    val displayMetrics = recyclerView.context.resources.displayMetrics
    // The width comes from the whole display, not the RecyclerView, so a 1080 px screen with a
    // fraction of 0.8 gives items 864 px wide.
    val screenWidth = displayMetrics.widthPixels

    // calculate new width for view
    val newWidth = (screenWidth * widthFraction).toInt()

    // set new width for view
    val layoutParams = recyclerView.layoutParams
    // The item view's existing layout params are changed in place rather than replaced.
    layoutParams.width = newWidth
}

fun EditText.setTextSilently(text: CharSequence, vararg textWatchers: TextWatcher?) {
    // Returns early when the string form of the current text equals the new text, so the watchers
    // and the selection stay untouched.
    if (this.text.toString() == text) return
    val selectionStart = selectionStart
    val selectionEnd = selectionEnd
    // The given watchers are detached around setText so they do not see this change, then attached
    // again; null entries are skipped.
    textWatchers.forEach { it?.let { watcher -> removeTextChangedListener(watcher) } }
    setText(text)
    textWatchers.forEach { it?.let { watcher -> addTextChangedListener(watcher) } }
    // The old selection is kept when it still fits; otherwise the cursor goes to the end, so a
    // selection of 3..5 on a new text of length 4 becomes a cursor at 4.
    if (selectionEnd <= text.length) {
        setSelection(selectionStart, selectionEnd)
    } else {
        setSelection(text.length)
    }
}

fun Button.setOptionalText(newText: String?) {
    // A null or empty text hides the button and leaves its old text in place.
    if( !newText.isNullOrEmpty()) {
        text = newText
        setVisible()
    } else {
        setGone()
    }
}

fun ItemsAttributes.toNetworkOrderedItem(
    parentItemId: Long? = null,
    buyOneGetOneFree: Boolean
): NetworkOrderedItemsAttributes = with(this) {
    NetworkOrderedItemsAttributes(
        variationId = variation.id,
        amount = amount,
        orderedItemOptionsAttributes = itemOptionsAttributes?.map {
            NetworkOrderedItemOptionsAttributes(
                itemOptionId = it.itemOption.id,
                amount = it.amountPerDish
            )
        },
        orderedModifiersAttributes = modifiersAttributes?.map {
            NetworkOrderedModifiersAttributes(
                modifierId = it.modifier.id,
                amount = it.amount
            )
        },
        promotionType = when {
            itemPromotion is GiftItemPromotion -> "free_item"
            buyOneGetOneFree -> "buy_one_get_one_free"
            else -> null
        },
        parentId = parentItemId,
        id = if (parentItemId == null) id else null
    )
}
