/*
 * Callbacks the delivery options sheet makes when the user asks to change the address or the time.
 */
package app.ui.tips

interface DeliveryOptionsListener {
    fun onChangeAddress()
    fun onChangeTime()
}
