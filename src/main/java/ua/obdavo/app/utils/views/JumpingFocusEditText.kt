/*
 * An edit text that reports each text change, with the whole current text, to one registered
 * listener.
 */
package ua.obdavo.app.utils.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import java.lang.ref.WeakReference

class JumpingFocusEditText(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {

    fun interface TextChangeListener {
        fun onTextEntered(editText: JumpingFocusEditText, text: CharSequence?)
    }

    /**
     * The listener is held weakly, so the caller must keep it referenced elsewhere or callbacks
     * stop once it is collected; setting a new one replaces the old.
     */
    private var watcher: WeakReference<TextChangeListener>? = null

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(text, start, before, count)
        watcher?.get()?.onTextEntered(this, text)
    }

    fun setTextWatcher(watcher: TextChangeListener) {
        this.watcher = WeakReference<TextChangeListener>(watcher)
    }
}
