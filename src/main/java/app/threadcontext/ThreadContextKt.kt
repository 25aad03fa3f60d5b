/*
 * Saves and restores the thread-local state of a coroutine context's ThreadContextElement entries.
 * countThreadElements folds to 0, the single element, or a count. updateThreadContext turns that
 * into NO_THREAD_ELEMENTS, the single element's old value, or a ThreadState holding every old
 * value. restoreThreadContext must receive that same result so it can undo the updates.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlinx.coroutines.ThreadContextElement

/**
 * Marker compared by identity in restoreThreadContext, meaning nothing was updated.
 */
val NO_THREAD_ELEMENTS = ScrollStateRegistry("NO_THREAD_ELEMENTS")
/**
 * With zero elements the accumulator stays 0. The first element replaces 0 with itself, and the
 * second turns it into 2 (count 1 plus 1). Three elements give 3.
 */
val countElements: Function2<Any, Element, Any> = { countOrElement, element ->
   if(element is ThreadContextElement<*>) {
      val count = if (countOrElement is Int) countOrElement
                  else 1
      if (count == 0) element else count + 1
   } else countOrElement }                                      /* not an element */
/**
 * Keeps the first thread element met in fold order and ignores any later ones.
 */
val findThreadElement: Function2<ThreadContextElement<*>?, Element, ThreadContextElement<*>?> = { firstElement, element ->
                                if(firstElement == null)
                                   element as? ThreadContextElement<*> else firstElement }
/**
 * The ThreadState arrays are sized to the counted elements, so index never runs past them.
 */
val collectElements: Function2<ThreadState, Element, ThreadState> = { state, element ->
                                if(element is ThreadContextElement<*>) {
                                   val newValue = element.updateThreadContext(state.context)
                                   val index = state.index /* push to values & elements, post-inc index */
                                   state.values[index] = newValue
                                   state.elements[index] = element
                                   state.index = index + 1
                                }
                                state }

@Suppress("UNCHECKED_CAST")
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
   if(oldState === NO_THREAD_ELEMENTS) {
      return }                                               /* empty context -> nothing to restore */
   if(oldState is ThreadState) {
      // Elements are restored in reverse of the order they were updated.
      for (index in oldState.elements.indices.reversed()) {  /* iterate in reverse order */
         (oldState.elements[index]!! as ThreadContextElement<Any?>).restoreThreadContext(context, oldState.values[index]) }
      } else {
   (context.fold(null, findThreadElement) as ThreadContextElement<Any?>)
      .restoreThreadContext(context, oldState) }             /* single element, old value */
}

fun CoroutineContext.countThreadElements(): Any =            /* Int or ThreadContextElement */
   fold(0, countElements)

fun CoroutineContext.updateThreadContext(oldState: Any? /* =countThreadElements() */): Any? {
                                                             /* NO_THREAD_ELEMENTS, ThreadState or the single element's state */
   val countOrElement = oldState ?: countThreadElements()    /* default is runtime count of elements */
   // A count of zero means the context has no thread elements, so nothing is updated.
   return if(countOrElement === 0) {
      NO_THREAD_ELEMENTS } else
   if(countOrElement is Int) {   /* multiple elements */
      fold(ThreadState(this, countOrElement), collectElements)     /* ThreadState */
   } else {                                                  /* single ThreadContextElement */
      (countOrElement as ThreadContextElement<*>)
         .updateThreadContext(this) }
}
