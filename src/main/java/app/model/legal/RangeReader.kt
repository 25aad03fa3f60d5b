package app.model.legal

import future.Releasable
import future.ValueFuture

interface RangeReader : Releasable {
    /**
     * Both bounds belong to the range, as endInclusive says.
     */
    fun setRange(start: Long, endInclusive: Long)
    fun getValueAsync(index: Long): ValueFuture<Long>
}
