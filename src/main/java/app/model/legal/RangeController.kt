package app.model.legal

import future.Releasable
import future.ValueFuture

interface RangeController : Releasable {
    /**
     * Both bounds belong to the range, as endInclusive says.
     */
    fun setRange(start: Long, endInclusive: Long)
    fun getValueAsync(index: Long): ValueFuture<Long>

    /** Links unit row modifierId to the item option row cartId. */
    fun insert(cartId: Long, modifierId: Long) = setRange(cartId, modifierId)
}
