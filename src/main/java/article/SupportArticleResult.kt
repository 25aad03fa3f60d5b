/*
 * Output of the executor that the reducer applies to state.
 */
package article

import ua.obdavo.domain.models.profile.support.FAQArticle

internal sealed class SupportArticleResult {
    data class LoadArticle(val article: FAQArticle) : SupportArticleResult()
}
