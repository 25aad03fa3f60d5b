package app.ui.extensions

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.ldralighieri.corbind.internal.offerCatching

fun TextInputLayout.clearError() {
    this.error = null
}

/**
 * Sets a blank error on this [TextInputLayout] and hides its error icon.
 */
fun TextInputLayout.setErrorSpace() {
    // A single space keeps the error row shown, reserving its height while nothing readable
    // appears.
    this.error = " "
    this.errorIconDrawable = null

    // hide the second child view
    if (this.childCount == 2) {
        val errorIconView = this.getChildAt(1)
        errorIconView.isVisible = false
    }
}

fun TextInputLayout.showError(message: CharSequence?) {
    // The icon is cleared first, so the error shows as text only. A null message removes the
    // error.
    errorIconDrawable = null
    error = message
}

/**
 * Adds a [TextWatcher] to the edit text of this [TextInputLayout].
 * You can avoid implementing [TextWatcher.beforeTextChanged] or [TextWatcher.onTextChanged]
 * @param onAfterTextChanged - called from [TextWatcher.afterTextChanged]
 * @return the added watcher, or null if there is no edit text
 */
fun TextInputLayout.addTextWatcher(
    onAfterTextChanged: (editable: Editable?) -> Unit,
): TextWatcher? {
    val watcher = editText?.let { input ->
        object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                onAfterTextChanged.invoke(editable)
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        }.also { input.addTextChangedListener(it) }
    }
    return watcher
}

/**
 * Get text of text watchable [TextInputLayout]. Will return an empty string if not exists
 */
fun TextInputLayout.getTextOrEmpty(): String {
    return editText?.text?.toString() ?: ""
}

fun TextInputLayout.onTextChangedFlow(): Flow<CharSequence> = callbackFlow {
    val listener = TextChangedListener(this) { sequence: CharSequence ->
        offerCatching(sequence)
    }
    // editText is looked up at collection start and again at close. Without one, the flow emits
    // nothing until cancelled.
    editText?.addTextChangedListener(listener)
    // Suspends until the collector cancels, then detaches the listener so the view does not keep
    // it.
    awaitClose {
        editText?.removeTextChangedListener(listener)
    }
}

/**
 * Sets [text] to the edit text of this [TextInputLayout], if it exists.
 */
fun TextInputLayout.setTextIfPresent(text: String): Unit? {
    // change text
    return editText?.setText(text)
}
