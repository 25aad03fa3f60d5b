/*
 * Callback that registers a ResultSink to receive string results.
 */
package callback

fun interface ResultHandler {
    fun subscribe(sink: ResultSink)
}
