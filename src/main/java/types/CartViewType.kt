package types

/**
 * The int-coded values are numbered from 1, in the order the when that reads them lists its cases;
 * the ordinal is the value less one.
 */
object CartViewType {
    fun ordinal(type: Int): Int = type - 1
}
