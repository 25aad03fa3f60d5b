/*
 * Mutable property reference bound to one CounterView that reads and writes its isIncrementEnabled
 * flag. The name and JVM getter signature passed up identify the property.
 */
package widgets

import kotlin.jvm.internal.MutablePropertyReference0Impl
import ua.obdavo.app.ui.widget.CounterView

class IncrementEnabledProperty(receiver: CounterView) :
    MutablePropertyReference0Impl(
        receiver,
        CounterView::class.java,
        "isIncrementEnabled",
        "isIncrementEnabled()Z",
        0
    ) {

    override fun get(): Any {
        return (receiver as CounterView).isIncrementEnabled
    }

    /**
     * Fails for any value that is not a Boolean, null included.
     */
    override fun set(value: Any?) {
        (receiver as CounterView).isIncrementEnabled = value as Boolean
    }
}
