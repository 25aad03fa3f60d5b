/*
 * Reports a time change request to the sheet's listener, if any, then dismisses the sheet.
 */
package app.ui.tips

import android.view.View

class CloseClickListener(private val fragment: DeliveryOptionsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.listener?.onChangeTime()
        fragment.dismiss()
    }
}
