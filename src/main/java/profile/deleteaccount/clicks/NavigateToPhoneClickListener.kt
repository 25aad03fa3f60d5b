/*
 * On a click, moves from the delete-account confirm screen to the phone screen through
 * navigateSafely, with an argument-free action built from the resource id.
 */
package profile.deleteaccount.clicks

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.ui.extensions.navigateSafely
import ua.obdavo.app.R.id as ResourceIds
import ua.obdavo.app.ui.profile.deleteaccount.alert.DeleteAccountConfirmFragment

class NavigateToPhoneClickListener(
    private val fragment: DeleteAccountConfirmFragment,
) : View.OnClickListener {
    /**
     * The view is nullable here and never read, so a null view changes nothing.
     */
    override fun onClick(view: View?) {
        fragment.navigateSafely(
            ActionOnlyNavDirections(ResourceIds.action_deleteAccountConfirmFragment_to_deleteAccountPhoneFragment)
        )
    }
}
