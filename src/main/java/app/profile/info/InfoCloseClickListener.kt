package app.profile.info

import android.view.View
import ua.obdavo.app.ui.profile.authorization.info_alert.InfoBottomSheetFragment

class InfoCloseClickListener(private val fragment: InfoBottomSheetFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Closes the sheet and ignores the clicked view.
        fragment.dismiss()
    }
}
