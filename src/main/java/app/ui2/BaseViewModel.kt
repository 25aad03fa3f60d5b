/*
 * Gives view models a coroutine scope tied to viewModelScope whose uncaught exceptions go to the
 * overridable onError. Coroutines started through launchBlock run in that scope, so any failure
 * reaches onError through the private handler. The loggers are lateinit and must be assigned
 * before onError or logContentUpdate runs.
 */
package app.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.log.Logger2

/**
 * Registers under the CoroutineExceptionHandler key and forwards every exception it receives to
 * the owning view model's onError.
 */
private class CoroutineErrorHandler(
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.onError(exception)
    }
}

open class BaseViewModel : ViewModel() {
    lateinit var uiLogger: Logger2
    lateinit var internalLogger: Logger2

    val tag = javaClass.simpleName

    /**
     * Declared before scope so it is already initialised when scope adds it to its context. Scope
     * shares viewModelScope's Job, so its coroutines are cancelled when the view model is cleared.
     */
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler(this)

    val scope = CoroutineScope(viewModelScope.coroutineContext + exceptionHandler)

    open fun onError(throwable: Throwable) {
        internalLogger.withTag(tag)?.logError(throwable, "default error handler")
    }

    fun launchBlock(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context = context, block = block)

    open fun logContentUpdate() {
        internalLogger.withTag(tag)?.warn("updateContent")
    }
}
