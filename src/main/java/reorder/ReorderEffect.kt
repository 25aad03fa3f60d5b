/*
 * Declares the one-off outcomes a reorder flow emits, and ReorderSubscriptionHandler turns each
 * one into navigation, a dialog or an error display. Most of them carry the Supplier, whose title
 * and restaurant flag set the dialog text.
 */
package reorder

import java.time.LocalDateTime
import java.time.LocalTime
import ua.obdavo.domain.models.Supplier

sealed class ReorderEffect {
    data class ErrorLegacy(val orderId: Long) : ReorderEffect()
    data class SupplierTooFarAskToChooseOther(val supplier: Supplier) : ReorderEffect()
    /**
     * At least one of willBeOpenDate or workingHours must be non-null; when both are null, the
     * handler returns without showing anything.
     */
    data class ClosedSupplierAskToChooseOther(
        val supplier: Supplier,
        val willBeOpenDate: LocalDateTime?,
        val workingHours: ClosedRange<LocalTime>?,
    ) : ReorderEffect()
    data class AskClearTheBasketForReorder(val supplier: Supplier) : ReorderEffect()
    data class MissingItemsAskToBrowse(val supplier: Supplier) : ReorderEffect()
    data class UnavailableSupplierAskToBrowseAlternative(
        val supplier: Supplier,
        val alternativeSupplier: Supplier?,
    ) : ReorderEffect()
    data class Error(val e: Throwable) : ReorderEffect()
    data class GoToSupplier(val supplierId: Long) : ReorderEffect()
    data class GoToCart(val supplierId: Long) : ReorderEffect()
    object ShowCartDismissed : ReorderEffect()
}
