// Stand-in for MVIKotlin's com.arkivanov.mvikotlin.extensions.coroutines.SuspendExecutor (the library is served by no registry).
package com.arkivanov.mvikotlin.extensions.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * A CoroutineExecutor whose coroutines run on the main dispatcher unless told otherwise.
 */
abstract class SuspendExecutor<Intent : Any, Action : Any, State : Any, Message : Any, Label : Any>(
    mainContext: CoroutineContext = Dispatchers.Main,
) : CoroutineExecutor<Intent, Action, State, Message, Label>(mainContext)
