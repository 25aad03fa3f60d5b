/*
 * On any click, navigates the given DeleteAccountConfirmFragment up one level of its back stack;
 * the clicked view itself is ignored.
 */
package profile.deleteaccount.clicks

import android.view.View
import androidx.navigation.fragment.findNavController
import ua.obdavo.app.ui.profile.deleteaccount.alert.DeleteAccountConfirmFragment

class ConfirmNavigateUpClickListener(
    private val fragment: DeleteAccountConfirmFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigateUp()
    }

}
