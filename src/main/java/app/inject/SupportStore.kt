/*
 * Wraps a store built from the injected dependencies and forwards every Store call to it. The
 * wrapped store is created once, when SupportStore is constructed.
 */
package app.inject

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.rx.Observer

class SupportStore(dependencies: SupportStoreDependencies) : Store<SupportIntent, SupportState, SupportLabel> {

    /**
     * Starts in an empty Data state, so the screen shows no items until the executor dispatches a
     * result.
     */
    private val store = with(dependencies) {
        storeFactory.create(
            name = "SupportStoreFactory",
            initialState = SupportState.Data(),
            executorFactory = ::executor,
            reducer = reducer
        )
    }

    override fun accept(intent: SupportIntent) = store.accept(intent)

    override val state get() = store.state

    override fun states(observer: Observer<SupportState>) = store.states(observer)

    override fun labels(observer: Observer<SupportLabel>) = store.labels(observer)

    override fun dispose() = store.dispose()
}
