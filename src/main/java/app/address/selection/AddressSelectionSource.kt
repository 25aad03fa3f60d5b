/*
 * An ItemBinder typed to AddressSelectionCallback that declares no members of its own.
 */
package app.address.selection

import app.ui.base.ItemBinder

interface AddressSelectionSource : ItemBinder<AddressSelectionCallback>
