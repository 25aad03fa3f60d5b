/*
 * One FAQ section's id and name, also kept from shrinking by @Keep.
 */
package ua.obdavo.domain.models.profile.support

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FAQSection(
    val id: Long,
    val name: String,
): Serializable
