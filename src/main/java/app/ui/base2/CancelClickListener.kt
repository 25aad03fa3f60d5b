/*
 * Closes the time picker dialog when its cancel button is tapped.
 */
package app.ui.base2

import android.view.View

class CancelClickListener(
    private val fragment: TimePickerDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
