/*
 * Closes the given notice dialog on any click, whichever view was clicked.
 */
package app.supplierdetails

import android.view.View

class DynamicPriceNoticeClickListener(
    val dialog: DynamicPriceNoticeDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
