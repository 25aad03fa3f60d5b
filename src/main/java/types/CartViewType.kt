package types

/**
 * The int-coded popup places: each code is its ordinal.
 */
object CartViewType {
    fun ordinal(type: Int): Int = type
}
