/*
 * Holds the article shown on screen; null until one is loaded.
 */
package article

import ua.obdavo.domain.models.profile.support.FAQArticle

data class State(
    val article: FAQArticle? = null,
)
