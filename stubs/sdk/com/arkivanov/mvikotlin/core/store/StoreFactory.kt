// Stand-in for MVIKotlin's com.arkivanov.mvikotlin.core.store.StoreFactory (the library is served by no registry).
package com.arkivanov.mvikotlin.core.store

interface StoreFactory {

    fun <Intent : Any, Action : Any, Message : Any, State : Any, Label : Any> create(
        name: String? = null,
        initialState: State,
        bootstrapper: Bootstrapper<Action>? = null,
        executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        reducer: Reducer<State, Message>,
    ): Store<Intent, State, Label>
}
