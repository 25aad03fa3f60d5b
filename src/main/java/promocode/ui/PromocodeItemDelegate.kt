/*
 * Receives promocode row taps with the tapped item and its position.
 */
package promocode.ui

import promocode2.PromocodeWithUsability

interface PromocodeItemDelegate {
    fun onPromocodeClick(promocode: PromocodeWithUsability, position: Int)
}
