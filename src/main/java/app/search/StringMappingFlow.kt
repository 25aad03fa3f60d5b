/*
 * Turns a flow of untyped values into a flow of strings by casting each value to CharSequence and
 * emitting its toString. A value of any other type throws ClassCastException while the flow is
 * collected.
 */
package app.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringMappingFlow(private val upstream: Flow<Any>) : Flow<String> {
	override suspend fun collect(collector: FlowCollector<String>) {
		upstream.collect(StringCollector(collector))
	}

	class StringCollector(private val downstream: FlowCollector<String>) : FlowCollector<Any> {
		override suspend fun emit(value: Any) {
			downstream.emit((value as CharSequence).toString())
		}
	}
}
