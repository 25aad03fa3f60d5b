package app.tips2

import android.view.View
import androidx.navigation.fragment.findNavController
import ua.obdavo.app.ui.profile.order.review.ReviewCommentInputFragment

class ReviewCommentInputCloseListener(
    private val fragment: ReviewCommentInputFragment,
) : View.OnClickListener {

    /**
     * Goes back without storing the typed text, unlike the save listener.
     */
    override fun onClick(view: View) {
        fragment.findNavController().popBackStack()
    }
}
