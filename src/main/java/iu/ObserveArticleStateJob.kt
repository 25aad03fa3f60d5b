/*
 * Collector for the article screen's state. When the state holds an article and the fragment still
 * has a binding, it sets the title and renders the article's HTML body with remotely loaded images
 * and tappable links.
 */
package iu

import android.text.method.LinkMovementMethod
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import app.binding.ToolbarButtonBinding
import ua.obdavo.app.ui.support.article.SupportArticleFragment
import article.State as SupportArticleState

internal class ObserveArticleStateJob(
    private val fragment: SupportArticleFragment
) : suspend (SupportArticleState) -> Unit {

    override suspend fun invoke(state: SupportArticleState) {
        // If the article or the binding is null, nothing is updated.
        state.article?.let { currentArticle ->
            fragment.binding?.let { currentBinding ->
                currentBinding as ToolbarButtonBinding
                with(currentBinding) {
                    tvArticleTitle.text = currentArticle.name
                    tvArticleBody.run {
                        // Image loads run in the fragment's view lifecycleScope, so they are cancelled
                        // when the fragment's view is destroyed.
                        val htmlImageGetter = HtmlImageGetter(resources, this, fragment.viewLifecycleOwner.lifecycleScope)
                        // Legacy mode separates block-level elements with two newlines; the null
                        // tag handler leaves unknown tags without special handling.
                        text = HtmlCompat.fromHtml(
                            currentArticle.html,
                            HtmlCompat.FROM_HTML_MODE_LEGACY,
                            htmlImageGetter,
                            null
                        )
                        // Without LinkMovementMethod, URL spans in the body would not respond to
                        // taps.
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        }
    }
}
