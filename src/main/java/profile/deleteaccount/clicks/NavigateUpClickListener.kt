/*
 * Behaves the same as ConfirmNavigateUpClickListener: any click navigates the held fragment up one
 * level, whatever view was clicked.
 */
package profile.deleteaccount.clicks

import android.view.View
import androidx.navigation.fragment.findNavController
import ua.obdavo.app.ui.profile.deleteaccount.alert.DeleteAccountConfirmFragment

class NavigateUpClickListener(
    private val fragment: DeleteAccountConfirmFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigateUp()
    }

}
