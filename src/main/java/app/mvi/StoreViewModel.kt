/*
 * ViewModel that owns an MVIKotlin store, forwards intents to it and disposes it when the
 * ViewModel is cleared.
 */
package app.mvi

import androidx.lifecycle.ViewModel
import com.arkivanov.mvikotlin.core.store.Store

abstract class StoreViewModel<Intent : Any, State : Any, Label : Any, out S>(
    val store: Store<Intent, State, Label>,
) : ViewModel() {

    fun dispatchIntent(intent: Intent) {
        store.accept(intent)
    }

    override fun onCleared() {
        super.onCleared()
        store.dispose()
    }
}
