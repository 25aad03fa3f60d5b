// Stand-in for Play Core 1.x's OnCompleteListener (com.google.android.play.core.tasks), which no
// registry serves at the versions tried: told once a task has finished, whether it succeeded or not.
package com.google.android.play.core.tasks

fun interface OnCompleteListener<ResultT> {
    fun onComplete(task: Task<ResultT>)
}
