// Stand-in for MVIKotlin's com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor (the library is served by no registry).
package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.mvikotlin.core.store.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Each intent and action is handled in its own coroutine, started in mainContext.
 */
abstract class CoroutineExecutor<Intent : Any, Action : Any, State : Any, Message : Any, Label : Any>(
    mainContext: CoroutineContext = Dispatchers.Main,
) : Executor<Intent, Action, State, Message, Label> {

    private val scope = CoroutineScope(mainContext)
    private lateinit var callbacks: Executor.Callbacks<State, Message, Label>
    private val getState: () -> State = { callbacks.state }

    final override fun init(callbacks: Executor.Callbacks<State, Message, Label>) {
        this.callbacks = callbacks
    }

    final override fun executeIntent(intent: Intent) {
        scope.launch { executeIntent(intent, getState) }
    }

    final override fun executeAction(action: Action) {
        scope.launch { executeAction(action, getState) }
    }

    open suspend fun executeIntent(intent: Intent, getState: () -> State) {
    }

    open suspend fun executeAction(action: Action, getState: () -> State) {
    }

    /**
     * Hands the message to the store's reducer.
     */
    fun dispatch(message: Message) {
        callbacks.onMessage(message)
    }

    /**
     * Hands the action to executeAction in a new coroutine.
     */
    protected fun forward(action: Action) {
        scope.launch { executeAction(action, getState) }
    }

    protected fun publish(label: Label) {
        callbacks.onLabel(label)
    }

    override fun dispose() {
        scope.cancel()
    }
}
