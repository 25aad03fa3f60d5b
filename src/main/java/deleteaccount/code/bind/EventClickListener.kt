/*
 * Click listener that dispatches one fixed intent to the fragment's view model on every click. The
 * intent is chosen at construction, and the clicked view is ignored.
 */
package deleteaccount.code.bind

import android.view.View
import deleteaccount.code.DeleteAccountCodeIntent
import ua.obdavo.app.ui.profile.deleteaccount.code.DeleteAccountCodeFragment

class EventClickListener(
    private val fragment: DeleteAccountCodeFragment,
    private val event: DeleteAccountCodeIntent
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            viewModel.dispatchIntent(event)
        }
    }
}
