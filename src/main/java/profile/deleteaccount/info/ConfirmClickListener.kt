/*
 * Click listener that sends every click to the fragment's got-it handler, whichever view was
 * clicked.
 */
package profile.deleteaccount.info

import android.view.View
import ua.obdavo.app.ui.profile.deleteaccount.info.DeleteAccountConfirmationInfoFragment

class ConfirmClickListener(private val fragment: DeleteAccountConfirmationInfoFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.onGotItClicked()
    }
}
