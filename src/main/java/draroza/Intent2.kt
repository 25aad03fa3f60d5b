/*
 * Requests the screen sends: open an order's FAQ section, or start paged order loading.
 */
package draroza

import androidx.lifecycle.LifecycleOwner
import ua.obdavo.domain.models.Order

/** Внешние намерения бизнес-логики */
sealed class Intent {
    data class OnOrderClick(val order: Order) : Intent()
    data class LoadOrders(val lifecycleOwner: LifecycleOwner) : Intent()
}
