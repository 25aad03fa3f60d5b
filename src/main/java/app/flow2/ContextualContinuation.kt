/*
 * Forwards every resume to the wrapped continuation unchanged while reporting a different
 * coroutine context. It links into the delegate's stack frame chain when the delegate has one, so
 * stack traces pass through this wrapper.
 */
package app.flow2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class ContextualContinuation<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {

    override val callerFrame: CoroutineStackFrame? =
        delegate as? CoroutineStackFrame

    /**
     * Null means this wrapper adds no frame of its own to a recovered stack trace.
     */
    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<T>) {
        return delegate.resumeWith(result)
    }
}
