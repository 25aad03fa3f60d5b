/*
 * Base executor for MVIKotlin stores that runs intent and action handling on the main dispatcher
 * under a SupervisorJob, so one failed coroutine leaves its siblings running. Uncaught exceptions
 * reach IntentErrorHandler and are logged instead of crashing.
 */
package app.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

/**
 * Each subclass instance builds its own job and handler when constructed, so failures in one
 * executor never cancel another's work.
 */
abstract class IntentViewModel<Intent : Any, Action : Any, State : Any, Result : Any, Label : Any> :
    CoroutineExecutor<Intent, Action, State, Result, Label>(
        Dispatchers.Main + SupervisorJob() + IntentErrorHandler(),
    ) {

    /**
     * The CoroutineExceptionHandler key lets launch find this element in the context.
     */
    class IntentErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Cancellation is passed on, every other failure is only logged
            if (exception is CancellationException) throw exception
            Timber.e(exception)
        }
    }
}
