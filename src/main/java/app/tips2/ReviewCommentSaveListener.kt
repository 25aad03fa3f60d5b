package app.tips2

import android.view.View
import androidx.navigation.fragment.findNavController
import app.binding.EditTextBinding
import ua.obdavo.app.ui.profile.order.review.ReviewCommentInputFragment

class ReviewCommentSaveListener(
    private val binding: EditTextBinding,
    private val fragment: ReviewCommentInputFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Hand the entered comment over through the back stack entry's saved state
        val handle = fragment.findNavController().previousBackStackEntry?.savedStateHandle
        // Stored under "text" and may be null. Without a previous entry nothing is stored, but
        // the dialog still goes back.
        handle?.set("text", binding.editText.text?.toString())
        fragment.findNavController().popBackStack()
    }
}
