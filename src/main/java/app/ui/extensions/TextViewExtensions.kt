/*
 * TextView helpers: clearing text, turning part of a string resource into a colored clickable
 * link, showing text only when it is not blank, and exposing text changes as a flow that starts
 * with the current text. The link helper applies setClickableSpan, and the change flow uses
 * TextChangedListener, so no values are sent once the flow's producer scope is closed.
 */
package app.ui.extensions

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import app.ui2.createSpannable
import app.ui2.getColor
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import ru.ldralighieri.corbind.internal.InitialValueFlow
import ru.ldralighieri.corbind.internal.asInitialValueFlow
import ru.ldralighieri.corbind.internal.offerCatching
import ua.obdavo.app.R

fun TextView.clearText() {
    text = null
}

fun TextView.setLinkSpannable(
    @StringRes allRes: Int,
    @StringRes partRes: Int,
    asArgument: Boolean = false,
    underline: Boolean = true,
    onClick: (String?) -> Unit
) {
    val part = context.getString(partRes)
    // With asArgument, partRes is formatted into allRes, which then needs a placeholder. Otherwise
    // part is appended to the end of allRes.
    val all =
        (if (asArgument) context.getString(allRes, part)
        else context.getString(allRes) + part)
    // indexOf finds only the first occurrence of part, so only that occurrence becomes the link.
    val start = all.indexOf(part)
    val end = start + part.length
    // Without LinkMovementMethod the ClickableSpan would receive no taps.
    movementMethod = LinkMovementMethod.getInstance()
    // createSpannable can return null. In that case no spans are set and the text becomes null.
    val spannable = createSpannable(context, all, start, end)
    spannable?.let {
        setClickableSpan(it, start, end, underline, onClick)
    }
    spannable?.setSpan(
        ForegroundColorSpan(
            getColor(context, R.color.primary_500)
        ),
        start,
        end,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    text = spannable
}

fun TextView.setTextOrHide(text: CharSequence?) {
    // Blank text, such as "  ", becomes null and hides the view. Any other text is shown and makes
    // the view visible.
    this.text = text?.takeIf { it.isNotBlank() }.also {
        isVisible = it != null
    }
}

internal fun TextView.textChanges(): InitialValueFlow<CharSequence> {
    // The initial value is captured when textChanges is called, not when the flow is collected.
    val initialText = text
    return callbackFlow {
        val listener = TextChangedListener(this) { sequence: CharSequence ->
            offerCatching(sequence)
        }
        addTextChangedListener(listener)
        // The listener is removed when the collector cancels or the channel closes.
        awaitClose {
            removeTextChangedListener(listener)
        }
    }.asInitialValueFlow(initialText)
}
