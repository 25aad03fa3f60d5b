/*
 * Four no-argument event callbacks: primary and secondary selection, cancel and close.
 */
package navigation.callbacks

import app.ui.base.EpoxyHolderBase

interface NavigationEvents : EpoxyHolderBase {

    fun onSelectPrimary()
    fun onSelectSecondary()

    fun onCancel()
    fun onClose()
}
