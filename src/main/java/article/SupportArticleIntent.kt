/*
 * Actions the screen sends: show a given article or open chat.
 */
package article

import ua.obdavo.domain.models.profile.support.FAQArticle

internal sealed class SupportArticleIntent {
    data class LoadArticle(val article: FAQArticle) : SupportArticleIntent()
    object OpenChat : SupportArticleIntent()
}
