// Stand-in for MVIKotlin's com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper (the library is served by no registry).
package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Runs bootstrap() in a coroutine started in mainContext; the actions it dispatches go to the
 * store's executor.
 */
abstract class CoroutineBootstrapper<Action : Any>(
    mainContext: CoroutineContext = Dispatchers.Main,
) : Bootstrapper<Action> {

    private val scope = CoroutineScope(mainContext)
    private var actionConsumer: ((Action) -> Unit)? = null

    final override fun init(actionConsumer: (Action) -> Unit) {
        this.actionConsumer = actionConsumer
    }

    final override fun invoke() {
        scope.launch { bootstrap() }
    }

    abstract suspend fun bootstrap()

    protected fun dispatch(action: Action) {
        actionConsumer?.invoke(action)
    }

    override fun dispose() {
        scope.cancel()
    }
}
