// Stand-in for Play Core 1.x's Task (com.google.android.play.core.tasks), which no registry serves
// at the versions tried (com.google.android.play:core 1.10.x is refused; its 2.x successors use
// the gms Task, which the app's listeners do not implement). The stand-ins in this folder answer
// at once, so a task here is already finished when it is handed out.
package com.google.android.play.core.tasks

abstract class Task<ResultT> {

    abstract val isComplete: Boolean

    abstract val isSuccessful: Boolean

    /** The result of a successful task; asking a failed one throws, with its failure as the cause. */
    abstract val result: ResultT

    abstract fun addOnCompleteListener(listener: OnCompleteListener<ResultT>): Task<ResultT>
}

/** A task that has already succeeded with a value or failed with an exception. */
internal class FinishedTask<ResultT> private constructor(
    private val value: ResultT?,
    private val exception: Exception?,
) : Task<ResultT>() {

    override val isComplete: Boolean
        get() = true

    override val isSuccessful: Boolean
        get() = exception == null

    @Suppress("UNCHECKED_CAST")
    override val result: ResultT
        get() {
            exception?.let { throw IllegalStateException("The task failed", it) }
            return value as ResultT
        }

    override fun addOnCompleteListener(listener: OnCompleteListener<ResultT>): Task<ResultT> {
        listener.onComplete(this)
        return this
    }

    companion object {
        /** A successful task of a Void result, whose result is null. */
        fun succeededVoid(): Task<Void> = FinishedTask(null, null)

        fun <ResultT> failed(exception: Exception): Task<ResultT> = FinishedTask(null, exception)
    }
}
