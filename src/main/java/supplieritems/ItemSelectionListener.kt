/*
 * Callbacks fired when a modifier is checked or unchecked.
 */
package supplieritems

import cart.modifier.Modifier

interface ItemSelectionListener {
    fun notifyChecked(modifier: Modifier, loyaltyUserAccessibleItems: Boolean)
    fun notifyUnchecked(modifier: Modifier, loyaltyUserAccessibleItems: Boolean)
}
