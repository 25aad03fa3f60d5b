/*
 * Sealed, serializable base whose subtypes must each provide a Long id.
 */
package app.promotion

import java.io.Serializable

sealed class ItemPromotion: Serializable {
    abstract val id: Long
}
