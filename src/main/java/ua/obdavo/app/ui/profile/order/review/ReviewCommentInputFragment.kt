/*
 * A dialog fragment for typing a review comment, starting from a comment passed in navigation
 * arguments. createBinding finds the actions panel and the edit text in the inflated view, and
 * onCreate applies an input dialog theme. onBindingCreated then focuses the field, prefills it,
 * moves the cursor to the end, and wires the panel's second and third buttons. Those buttons get
 * close and save listeners, and the save listener also receives the binding so it can read the
 * typed text.
 */
package ua.obdavo.app.ui.profile.order.review

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import base.BindingDialogFragment
import com.google.android.material.button.MaterialButton
import app.binding.DialogBinding
import app.binding.EditTextBinding
import app.tips2.ReviewCommentInputFragmentArgs
import app.tips2.ReviewCommentInputCloseListener
import app.tips2.ReviewCommentSaveListener
import ua.obdavo.app.R

class ReviewCommentInputFragment : BindingDialogFragment<EditTextBinding>(R.layout.fragment_review_comment_input) {

    /**
     * Resolved lazily from the fragment's arguments bundle on first access; its comment may be
     * null.
     */
    private val viewModel : ReviewCommentInputFragmentArgs by (navArgs<ReviewCommentInputFragmentArgs>())


    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes. setStyle has to run
        // before the dialog is created, which is why it is called in onCreate.
        this.setStyle(
            0,
            R.style.AlertDialogTheme_InputDialog
        )
    }


    override fun onBindingCreated(
        binding: EditTextBinding,
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.editText.requestFocus()
        run {
            // Prefill the saved comment only when the field is still empty
            val text = binding.editText.text
            if(text == null || text.isBlank()) {
                val comment: String? = viewModel.comment
                // A null or blank saved comment is not copied in, so the field stays empty.
                if(comment != null && !comment.isBlank()) {
                    binding.editText.setText(viewModel.comment)
                }
            }
        }
        // Puts the cursor after the last character; if the text is null the selection falls back
        // to position 0.
        binding.editText.setSelection(binding.editText.text?.length ?: 0)
        (binding.includedPanel.second as MaterialButton).setOnClickListener(
            ReviewCommentInputCloseListener(
                this
            )
        )
        (binding.includedPanel.third as MaterialButton).setOnClickListener(
            ReviewCommentSaveListener(
                binding,
                this
            )
        )
    }


    override fun createBinding( view : View ) : EditTextBinding {
        // missingId names the view that failed to resolve. It starts as the actions panel and
        // switches to the edit text once the panel is found.
        var missingId = R.id.actions
        val actions = ViewBindings.findChildViewById<View>(view, R.id.actions)
        if (actions != null) {
            val includedPanel = DialogBinding.bindDialogActions(actions)
            val editText = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.et_review_comment_input)
            if (editText != null) {
                // This cast assumes the layout root is a LinearLayout. The same object is passed
                // both as the binding root and as its layout field.
                val layout = view as LinearLayout
                return EditTextBinding(
                    layout,
                    includedPanel,
                    editText,
                    layout
                )
            }
            missingId = R.id.et_review_comment_input
        }
        // Reached only when a lookup returned null; getResourceName puts the full resource name of
        // the missing id into the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }
}
