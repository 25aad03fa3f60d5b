package app.model.legal

import future.Releasable
import future.ValueFuture

interface RangeProvider : Releasable {
    /**
     * Both bounds belong to the range, as endInclusive says.
     */
    fun setRange(start: Long, endInclusive: Long)
    fun getValueAsync(index: Long): ValueFuture<Long>

    /** Links unit row modifierId to the modifier row cartId. */
    fun insert(cartId: Long, modifierId: Long) = setRange(cartId, modifierId)
}
