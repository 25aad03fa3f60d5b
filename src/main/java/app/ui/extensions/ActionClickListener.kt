/*
 * Adapts a lambda to View.OnClickListener, ignoring which view was clicked.
 */
package app.ui.extensions

import android.view.View

class ActionClickListener(
    private val action: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) = action()
}
