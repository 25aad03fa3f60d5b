/*
 * Declares one clear() operation for dropping all held content.
 */
package app.ui.lists

interface Clearable {

    fun clear()
}
