/*
 * Turns a plain function into a View.OnClickListener that runs it on every click, whatever the
 * view.
 */
package app.recentorders

import android.view.View

class InvokeClickListener(private val action: () -> Unit): View.OnClickListener {
    override fun onClick(v: View?) {
        action.invoke()
    }
}
