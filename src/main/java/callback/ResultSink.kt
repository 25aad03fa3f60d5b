/*
 * Callback that accepts one string result per call.
 */
package callback

fun interface ResultSink {
    fun accept(result: String)
}
