/*
 * Holds each updated thread element and its returned old value in matching slots; index marks the
 * next free slot.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ThreadState(val context: CoroutineContext, size: Int) {
   var index = 0
   val values: Array<Any?> = arrayOfNulls(size)           /* values to restore for elements */
   val elements: Array<ThreadContextElement<*>?> = arrayOfNulls(size) }
