/*
 * Handles the postpone button by emitting CloseAction, which makes the dialog dismiss itself.
 */
package app.rate

import android.view.View
import kotlinx.coroutines.launch

class ShowLaterClickListener(
    private val viewModel: RateTheAppViewModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        viewModel.launchBlock {
            viewModel.actions.emit(CloseAction)
        }
    }
}
