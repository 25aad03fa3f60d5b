package app.profile.info

import android.view.View
import ua.obdavo.app.ui.profile.authorization.info_alert.InfoBottomSheetFragment

class InfoCloseClickListener(private val fragment: InfoBottomSheetFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Passes the click to the fragment and ignores the clicked view.
        fragment.f0()
    }
}
