/*
 * Callback for a chosen filter together with an integer action type.
 */
package callbacks

import ua.obdavo.domain.models.Filter

interface ItemSelectionListener {
    fun onItemSelected(filter: Filter,actionType:Int)
}
