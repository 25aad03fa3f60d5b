/*
 * Contract for resume and stop callbacks and deferring work until ready.
 */
package main

interface MainViewModelListener {
	
	fun onResume()
	
	fun onStop()
	
	fun runWhenReady(runnable: () -> Unit)
	
}
