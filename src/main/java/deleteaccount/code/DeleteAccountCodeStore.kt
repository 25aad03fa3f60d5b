/*
 * Wraps an MVIKotlin store built from injected components and forwards every Store call to it
 * unchanged. It starts with empty code and phone, no error, retry intent or resend option, and the
 * code not flagged incorrect.
 */
package deleteaccount.code

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer

internal class DeleteAccountCodeStore(
    storeComponents: StoreComponents
) : Store<DeleteAccountCodeIntent, State, DeleteAccountEffect> {

    /**
     * There is no bootstrapper, and the executor factory hands back the one shared executor from
     * StoreComponents each time.
     */
    private val store = storeComponents.storeFactory.create(
        name = "DeleteAccountCodeStore",
        initialState = State(
            code = "",
            phone = "",
            error = null,
            intentToRetry = null,
            incorrectCode = false,
            resendOption = null
        ),
        bootstrapper = null,
        executorFactory = { storeComponents.executor },
        reducer = storeComponents.reducer
    )

    override fun accept(intent: DeleteAccountCodeIntent) {
        store.accept(intent)
    }

    override val state: State
        get() = store.state

    override fun states(observer: Observer<State>): Disposable {
        return store.states(observer)
    }

    override fun labels(observer: Observer<DeleteAccountEffect>): Disposable {
        return store.labels(observer)
    }

    /**
     * Disposing the wrapped store is the only cleanup, since this wrapper keeps no other state.
     */
    override fun dispose() {
        store.dispose()
    }
}
