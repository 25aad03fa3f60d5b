// Stand-in for MVIKotlin's com.arkivanov.mvikotlin.core.store.Executor (the library is served by no registry).
package com.arkivanov.mvikotlin.core.store

interface Executor<in Intent : Any, in Action : Any, in State : Any, out Message : Any, out Label : Any> {

    fun init(callbacks: Callbacks<State, Message, Label>)

    fun executeIntent(intent: Intent)

    fun executeAction(action: Action)

    fun dispose()

    /**
     * What the store gives its executor: the current state, the reducer's input and the label output.
     */
    interface Callbacks<out State, in Message, in Label> {

        val state: State

        fun onMessage(message: Message)

        fun onLabel(label: Label)
    }
}
