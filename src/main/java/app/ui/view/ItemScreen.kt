/*
 * An Epoxy holder that can show or hide one selected item.
 */
package app.ui.view

import app.ui.base.EpoxyHolderBase

interface ItemScreen : EpoxyHolderBase {
    fun showItem(item: ItemSelection)
    fun hideItem(item: ItemSelection)
}
