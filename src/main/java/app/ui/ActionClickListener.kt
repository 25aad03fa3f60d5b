/*
 * Adapts a no-argument callback into a dialog button listener, whichever button fires.
 */
package app.ui

import android.content.DialogInterface

class ActionClickListener(val callback: () -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        callback.invoke()
    }
}
