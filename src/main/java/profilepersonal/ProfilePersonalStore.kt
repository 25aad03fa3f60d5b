/*
 * Wraps an MVIKotlin store built from the injected dependencies and forwards every Store member to
 * it: intents go in, state and navigation labels come out, and dispose ends it. The wrapped store
 * is created once, when the wrapper is constructed.
 */
package profilepersonal

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer

/**
 * Holds no state of its own, so state reads and subscriptions always reflect the wrapped store.
 */
internal class ProfilePersonalStore(dependencies: ProfilePersonalDependencies) :
    Store<ProfileIntent, ProfileState, ProfileNavigation> {

    /**
     * The wrapped store starts in ProfileState.LoadingState, and the property reference to executor
     * serves as its executor factory.
     */
    private val store = dependencies.storeFactory.create(
        name = "ProfilePersonalStoreFactory",
        initialState = ProfileState.LoadingState,
        bootstrapper = dependencies.bootstrapper,
        executorFactory = dependencies::executor,
        reducer = dependencies.reducer
    )

    override fun accept(intent: ProfileIntent) {
        store.accept(intent)
    }

    override val state: ProfileState
        get() = store.state

    /**
     * The returned Disposable must be disposed to stop updates for this observer.
     */
    override fun states(observer: Observer<ProfileState>): Disposable {
        return store.states(observer)
    }

    /**
     * Labels carry ProfileNavigation events, which are separate from state changes.
     */
    override fun labels(observer: Observer<ProfileNavigation>): Disposable {
        return store.labels(observer)
    }

    /**
     * Disposes the wrapped store, so this wrapper must not be used afterwards.
     */
    override fun dispose() {
        store.dispose()
    }
}
