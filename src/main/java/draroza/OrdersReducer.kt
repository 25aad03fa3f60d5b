/*
 * Replaces the state wholesale per Msg, ignoring the old state, so Data and Error alternate
 * freely.
 */
package draroza

import com.arkivanov.mvikotlin.core.store.Reducer

class OrdersReducer : Reducer<State, Msg> {
    override fun State.reduce(result: Msg): State = when (result) {
        is Msg.UpdateOrders -> State.Data(result.ordersData)
        is Msg.Error -> State.Error(result.error)
    }

}
