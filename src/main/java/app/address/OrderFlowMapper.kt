/*
 * Wraps a flow of stored orders so that each upstream UserOrder is turned into a PendingOrder by
 * mapper.toOrder. Null values pass through as null. Mapping happens only while collecting, once
 * per upstream value.
 */
package app.address

import app.order2.PendingOrder
import database.UserOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderFlowMapper(
    val source: Flow<UserOrder?>,
    val mapper: CartRepositoryImpl,
) : Flow<PendingOrder?> {
    override suspend fun collect(collector: FlowCollector<PendingOrder?>) {
        source.collect(
            object : FlowCollector<UserOrder?> {
                override suspend fun emit(value: UserOrder?) {
                    collector.emit(
                        value = value?.let { mapper.toOrder(item = it) },
                    )
                }
            },
        )
    }
}
