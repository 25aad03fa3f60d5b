/*
 * Declares one operation that binds a screen to a ScreenContract.
 */
package app.mvi.contract

interface ScreenBinder {

    fun bind(contract: ScreenContract)
}
