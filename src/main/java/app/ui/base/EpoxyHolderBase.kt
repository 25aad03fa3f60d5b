package app.ui.base

/**
 * Common type of the callback holders that list items are bound with; an item casts the holder to
 * the listener interface it needs.
 */
interface EpoxyHolderBase
