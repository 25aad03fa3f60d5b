/*
 * On each tap, dispatches ScreenEvent.RetryEvent for the host through
 * ReviewSupplierAndCourierItem.dispatch.
 */
package app.orderreview

import android.view.View

internal class RetryClickListener(private val host: ReviewSupplierAndCourierItem) : View.OnClickListener {
    override fun onClick(view: View) {
        ReviewSupplierAndCourierItem.dispatch(host, ScreenEvent.RetryEvent)
    }
}
