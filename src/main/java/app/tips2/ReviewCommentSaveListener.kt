package app.tips2

import android.view.View
import app.binding.EditTextBinding
import ua.obdavo.app.ui.profile.order.review.ReviewCommentInputFragment

class ReviewCommentSaveListener(
    private val binding: EditTextBinding,
    private val fragment: ReviewCommentInputFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Hand the entered comment over through the back stack entry's saved state
        val handle = fragment.viewModel.f()?.savedStateHandle
        // Stored under "text" and may be null. If f() returns null nothing is stored, but k()
        // still runs.
        handle?.set("text", binding.etReviewCommentInput.text?.toString())
        fragment.viewModel.k()
    }
}
