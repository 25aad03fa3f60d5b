/*
 * Represents an options state as empty, as a list of order item options, or as a list of
 * modifiers.
 */
package app.menu

import java.io.Serializable

sealed class OptionsState : Serializable {

    object Empty : OptionsState()

    data class OrderItemOptions(
        val data: MutableList<OrderItemOption>?
    ) : OptionsState()

    data class Modifiers(
        val data: MutableList<OrderModifier>?
    ) : OptionsState()
}
