package app.ui.extensions

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * This class passes the changed text to [onChanged] while [producerScope] is active.
 * You can avoid implementing [TextWatcher.beforeTextChanged] or [TextWatcher.afterTextChanged]
 */
class TextChangedListener(
    private val producerScope: CoroutineScope,
    private val onChanged: (sequence: CharSequence) -> Unit,
) : TextWatcher {
    /**
     * This method is called to notify you that, within s, the count characters beginning at start are about to be replaced by new text with length after.*/
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    /**
     * Each change is reported here, before afterTextChanged.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Changes that arrive after the scope is cancelled but before the listener is removed are
        // dropped.
        if (producerScope.isActive) {
            onChanged.invoke(s)
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
