/*
 * Sealed set of cart availability states, each tied to a supplier and serializable as a whole; the
 * closed and too-far cases carry optional extra detail, and the two reorder cases hold the same
 * fields, so only their type tells them apart.
 */
package app.cart.usecase

import java.io.Serializable
import java.time.LocalDateTime
import java.time.LocalTime
import qf.Interval
import ua.obdavo.domain.models.Supplier
import app.order2.ItemsAttributes

sealed class CartAvailability : Serializable {
  abstract val supplier: Supplier

  data class SomeItemsMissing(override val supplier: Supplier) : CartAvailability()

  /**
   * Either field may be null, so callers must handle a closed supplier with no known reopening.
   */
  data class SupplierIsClosed(
      override val supplier: Supplier,
      val willBeOpenDate: LocalDateTime?,
      val workingHours: Interval<LocalTime>?
  ) : CartAvailability()

  data class SupplierIsToFar(
      val alternativeSupplier: Supplier?,
      override val supplier: Supplier
  ) : CartAvailability()

  data class ReorderAvailable(
      val items: List<ItemsAttributes>,
      override val supplier: Supplier
  ) : CartAvailability()

  data class ReorderAvailableCartNotEmpty(
      val items: List<ItemsAttributes>,
      override val supplier: Supplier
  ) : CartAvailability()
}
