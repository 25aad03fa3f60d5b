/*
 * Models a cart action as pending, succeeded with an optional order, or rejected.
 */
package app.cart.usecase

import ua.obdavo.domain.models.Order

sealed class CartActionResult {
  object Pending : CartActionResult()

  data class Success(val order: Order?) : CartActionResult()

  data class Rejected(val message: String?) : CartActionResult()
}
