/*
 * Adapts a store built by the injected StoreFactory to the Store interface. Actions, state reads,
 * state and label subscriptions, and disposal all pass straight through to that inner store.
 */
package reorder

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer

class ReorderStoreImpl(dependencies: ReorderDependencies) :
    Store<ReorderAction, ReorderState, ReorderEffect> {

    /**
     * The executor factory returns the same injected executor on every call rather than building a
     * new one. Results of type ReorderResult go through the reducer.
     */
    private val store = dependencies.storeFactory.create<ReorderAction, Any, ReorderResult, ReorderState, ReorderEffect>(
        name = "ReorderStore",
        ReorderState(),
        null, // no bootstrapper
        executorFactory = { dependencies.executor },
        reducer = dependencies.reducer
    )

    override fun accept(action: ReorderAction) {
        store.accept(action)
    }

    override val state: ReorderState
        get() {
            return store.state
        }

    override fun states(observer: Observer<ReorderState>): Disposable {
        return store.states(observer)
    }

    override fun labels(observer: Observer<ReorderEffect>): Disposable {
        return store.labels(observer)
    }

    /**
     * Disposing releases the inner store, so make no further calls after this.
     */
    override fun dispose() {
        store.dispose()
    }
}
