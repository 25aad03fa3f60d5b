/*
 * On each tap, dispatches a ToggleEvent with expanded and checked both false for the host.
 */
package app.orderreview

import android.view.View

internal class ToggleClickListener(private val host: ReviewSupplierAndCourierItem) : View.OnClickListener {
    override fun onClick(view: View) {
        ReviewSupplierAndCourierItem.dispatch(host, ScreenEvent.ToggleEvent(expanded = false, checked = false))
    }
}
