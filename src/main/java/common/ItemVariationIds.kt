package common

/**
 * A banner text and the part of it that is highlighted.
 */
data class ItemVariationIds(val text: String, val highlightedText: String)
