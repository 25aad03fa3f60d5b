package deleteaccount.code

import app.analytics.support.Disposable
import app.analytics.support.Observer
import store.Store

internal class DeleteAccountCodeStore(
    storeComponents: StoreComponents
) : Store<DeleteAccountCodeIntent, State, DeleteAccountEffect> {

    /**
     * Every Store member below delegates to this factory-built store, starting empty: no code,
     * phone, error, retry intent or resend option.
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

    override fun subscribe(observer: Observer<State?>): Disposable {
        return store.subscribe(observer)
    }

    override fun observe(observer: Observer<State?>): Disposable {
        return store.observe(observer)
    }

    override fun dispose() {
        store.dispose()
    }
}
