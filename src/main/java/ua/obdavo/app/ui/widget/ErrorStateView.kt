/*
 * Shows an error panel with an image, title, description, refresh button and toolbar container.
 * showError turns a Throwable into an IssueUiModel and passes it to showState, which fills the
 * views. The two fixed states hide the title. CustomIssue supplies its own icon, texts and button
 * label and shows the title. Whole-view and toolbar visibility are set separately through
 * hideIssue and setVisibleToolbar.
 */
package ua.obdavo.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import apiexception.IllegalStateErrorWrapper
import app.binding.DescriptionScreenBinding
import app.ui.extensions.clicks
import ua.obdavo.app.R
import widgets.IssueUiModel

class ErrorStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    val binding: DescriptionScreenBinding
    /**
     * Each read builds a new clicks flow on the refresh button.
     */
    val actionClicks get() = binding.refreshButtonView.clicks

    init {
        // Inflated without attaching, added as a child, then bound from that child.
        LayoutInflater.from(context).inflate(R.layout.widget_error_state, this, false).also {
            addView(it)
        }.also {
            binding = DescriptionScreenBinding.bind(it)
        }
    }

    /**
     * An IllegalStateErrorWrapper gives NoIssue, with the network image and no-connection text.
     * Any other error, null included, gives EmptyIssue with the unknown-error image.
     */
    fun showError(error: Throwable?) =
        when (error) {
            is IllegalStateErrorWrapper -> IssueUiModel.NoIssue
            else -> IssueUiModel.EmptyIssue
        }.let { showState(it) }

    fun showState(issue: IssueUiModel) {
        when (issue) {
            IssueUiModel.NoIssue -> {
                binding.imageView.setImageResource(R.drawable.ic_error_state_network)
                binding.descriptionText.setText(R.string.failure_view_no_connection_state_title)
                binding.refreshButtonView.setText(R.string.failure_view_retry)

                // Hidden without clearing, so titleView keeps the text of any earlier CustomIssue.
                binding.titleView.isVisible = false
            }

            IssueUiModel.EmptyIssue -> {
                binding.imageView.setImageResource(R.drawable.ic_error_state_unknown)
                binding.descriptionText.setText(R.string.failure_view_error_state_title)
                binding.refreshButtonView.setText(R.string.failure_view_retry)

                binding.titleView.isVisible = false
            }

            is IssueUiModel.CustomIssue -> {
                // The icon, title, description and button text all come from the issue.
                binding.imageView.setImageResource(issue.icon)

                binding.titleView.setText(issue.title)
                binding.descriptionText.setText(issue.description)

                binding.refreshButtonView.setText(issue.btnText)

                binding.titleView.isVisible = true
            }
        }
    }

    /**
     * Passing true sets the whole view to GONE, and false makes it visible.
     */
    fun hideIssue(hide: Boolean) { isVisible = !hide }

    /**
     * Only the toolbar container changes, and the error content stays as it was.
     */
    fun setVisibleToolbar(value: Boolean) {
        binding.toolbarContainerView.isVisible = value
    }
}
