/*
 * Base bootstrapper whose coroutines run on the main dispatcher under a SupervisorJob, so one
 * failed child does not cancel the others. Uncaught failures go to a logging handler rather than
 * crashing the process.
 */
package app.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

abstract class ActionViewModel<Action : Any> :
    CoroutineBootstrapper<Action>(
        Dispatchers.Main + SupervisorJob() + ActionErrorHandler(),
    ) {

    /**
     * Registered under the CoroutineExceptionHandler key, which is how the coroutine machinery
     * finds it in the context built in the constructor.
     */
    class ActionErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Cancellation is passed on, every other failure is only logged
            if (exception is CancellationException) throw exception
            Timber.e(exception)
        }
    }
}
