/*
 * On each tap, dispatches ScreenEvent.CloseEvent for the host through
 * ReviewSupplierAndCourierItem.dispatch.
 */
package app.orderreview

import android.view.View

internal class CloseClickListener(private val host: ReviewSupplierAndCourierItem) : View.OnClickListener {
    override fun onClick(view: View) {
        ReviewSupplierAndCourierItem.dispatch(host, ScreenEvent.CloseEvent)
    }
}
