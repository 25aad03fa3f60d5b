/*
 * Mutable property reference bound to one CounterView that reads and writes its isDecrementEnabled
 * flag. The name and JVM getter signature passed up identify the property.
 */
package widgets

import kotlin.jvm.internal.MutablePropertyReference0Impl
import ua.obdavo.app.ui.widget.CounterView

class DecrementEnabledProperty(receiver: CounterView) :
    MutablePropertyReference0Impl(
        receiver,
        CounterView::class.java,
        "isDecrementEnabled",
        "isDecrementEnabled()Z",
        0
    ) {

    override fun get(): Any {
        return (receiver as CounterView).isDecrementEnabled
    }

    /**
     * Fails for any value that is not a Boolean, null included.
     */
    override fun set(value: Any?) {
        (receiver as CounterView).isDecrementEnabled = value as Boolean
    }
}
