/*
 * Base for the popup dialogs that PopupManager opens. It reads the current popup and the remaining
 * queue from the arguments and shows the dialog full screen. showNextPopup passes the queue back
 * to PopupManager, which shows the next popup, then dismisses this one.
 */
package app.ui.stripe

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import jo.BindingFragment
import ua.obdavo.app.R
import app.banner.BannerMessage

abstract class PopupDialogFragment<T : ViewBinding> : BindingFragment<T> {
    companion object {
        const val ARG_POPUP = "popup"
        const val ARG_FOLLOWING_POPUPS = "following_popups"
    }

    @Inject
    lateinit var popupManager: PopupManager

    val popup: BannerMessage by PopupArgumentDelegate(ARG_POPUP)

    internal val popups: List<BannerMessage>? by FollowingPopupsArgumentDelegate(ARG_FOLLOWING_POPUPS)

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Rocket_Client_Dialog_Fullscreen)
    }

    internal fun showNextPopup() {
        // resolves the current popup first, so a missing argument fails here
        checkNotNull(popup)
        // With a null or empty queue, the dialog only dismisses.
        popups?.let { following ->
            if (following.isNotEmpty()) {
                // show next piped popup and exit current one
                popupManager.show(parentFragmentManager, following)
            }
        }
        // Dismissal comes after show, so the next dialog is already added before this one closes.
        dismiss()
    }
}
