/*
 * Builds each new state from the result alone and ignores the previous state, so an update
 * replaces the whole item list.
 */
package app.inject

import com.arkivanov.mvikotlin.core.store.Reducer

class StateReducer : Reducer<SupportState, SupportResult> {

    override fun SupportState.reduce(result: SupportResult): SupportState = when (result) {
        is SupportResult.UpdateItems -> SupportState.Data(items = result.items)
        is SupportResult.Error -> SupportState.Error(error = result.error)
    }
}
