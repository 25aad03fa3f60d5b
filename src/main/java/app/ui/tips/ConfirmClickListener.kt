/*
 * Reports an address change request to the sheet's listener, if any, then dismisses the sheet.
 */
package app.ui.tips

import android.view.View

class ConfirmClickListener(private val fragment: DeliveryOptionsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.listener?.onChangeAddress()
        fragment.dismiss()
    }
}
