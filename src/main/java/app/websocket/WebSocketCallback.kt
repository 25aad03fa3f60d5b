/*
 * Hands every value that a receives straight to the wrapped function.
 */
package app.websocket

import le.c_2

public class WebSocketCallback(
    private val callback: Function1<Any?, Unit>,
) : c_2<Any?> {
    public override fun a(t: Any?) {
        callback.invoke(t)
    }
}
