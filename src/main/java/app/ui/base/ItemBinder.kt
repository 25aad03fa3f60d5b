/*
 * Declares a single bind step that fills a holder whose type is bounded by EpoxyHolderBase.
 */
package app.ui.base

interface ItemBinder<D : EpoxyHolderBase> {

    fun bind(holder: D)
}
