/*
 * Forwards each query to the fragment, ignores the Continuation and returns Unit without
 * suspending.
 */
package app.search

import kotlin.coroutines.Continuation
import ua.obdavo.app.ui.search.SearchFragment

class QueryChangesHandler(private val fragment: SearchFragment) : Function2<String, Continuation<Unit>, Any> {
	override fun invoke(query: String, continuation: Continuation<Unit>): Any {
		fragment.onQueryChanged(query, false)
		return Unit
	}
}
