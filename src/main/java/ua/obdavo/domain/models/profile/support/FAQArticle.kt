/*
 * One FAQ article with its id, name and HTML body. @Keep protects it from code shrinking.
 */
package ua.obdavo.domain.models.profile.support

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FAQArticle(
    val id: Long,
    val name: String,
    val html: String,
): Serializable
