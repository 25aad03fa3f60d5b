/*
 * Holds the progress flag, and toString prints it under the short name State.
 */
package reorder

data class ReorderState(val showProgress: Boolean = false) {
    override fun toString(): String = "State(showProgress=$showProgress)"
}
