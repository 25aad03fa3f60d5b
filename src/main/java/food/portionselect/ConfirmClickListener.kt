/*
 * Handles a tap on the footer button: with no selected item it shows a short snackbar, otherwise
 * the view model confirms the changes.
 */
package food.portionselect

import android.view.View
import com.google.android.material.snackbar.Snackbar

class ConfirmClickListener(private val fragment: PortionsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment) {
            if (viewModel.selectedItem() == null) {
                Snackbar.make(requireView(), "nothing was selected", Snackbar.LENGTH_SHORT).show()
            } else {
                viewModel.confirmChanges()
            }
        }
    }
}
