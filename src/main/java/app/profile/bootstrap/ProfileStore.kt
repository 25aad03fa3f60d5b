/*
 * Wraps a store built by the injected factory and forwards every Store member to it, so callers
 * see only ProfileStore.
 */
package app.profile.bootstrap

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer

class ProfileStore(dependencies: ProfileStoreDependencies) : Store<ProfileIntent,
    State, ProfileLabel> {
    /**
     * The inner store is built at construction with no items; the executor factory returns the
     * same injected executor each time it is called.
     */
    private val store = dependencies.storeFactory.create(
        name = "ProfileStoreFactory",
        initialState = State(items = emptyList()),
        bootstrapper = dependencies.bootstrapper,
        executorFactory = { dependencies.executor },
        reducer = dependencies.reducer
    )
    override fun accept(intent: ProfileIntent) = store.accept(intent)

    override val state: State get() = store.state

    override fun dispose() = store.dispose()

    override fun states(observer: Observer<State>): Disposable = store.states(observer)

    override fun labels(observer: Observer<ProfileLabel>): Disposable {
        return store.labels(observer)
    }
}
