/*
 * Plain class rather than a data class, so instances compare by reference.
 */
package app.menu

import ua.obdavo.domain.models.ArrivalTiming

class ItemReference (
        val id: Long,
        val active: Boolean,
        val model: ArrivalTiming?
        )
