/*
 * Sealed row base; viewType selects the holder, isSameAs gives diff identity.
 */
package app.ui.carousel

sealed class ListItem(
    val viewType: Int
) {

    abstract fun isSameAs(other: ListItem): Boolean

}
