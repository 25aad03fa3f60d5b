package app.tips2

import android.view.View
import ua.obdavo.app.ui.profile.order.review.ReviewCommentInputFragment

class ReviewCommentInputCloseListener(
    private val fragment: ReviewCommentInputFragment,
) : View.OnClickListener {

    /**
     * Calls k() without storing the typed text, unlike the save listener.
     */
    override fun onClick(view: View) {
        fragment.viewModel.k()
    }
}
