/*
 * Holds a filter's id, its title and optional short title, optional image and icon sets, and
 * whether it is enabled, disabled or coming soon.
 */
package ua.obdavo.domain.models

import app.menu.MultipleScaleImage
import java.io.Serializable

data class Filter(
    val id: Long,
    val title: String,
    val state: FilterState,
    val images: MultipleScaleImage?,
    val icons: MultipleScaleImage?,
    val shortTitle: String?
): Serializable {
    enum class FilterState(s: String) {
        ENABLED("enabled"),
        DISABLED("disabled"),
        COMING_SOON("coming_soon")
    }
}
