/*
 * Holder-side callback with a single onDismiss hook for dismissal.
 */
package app.promocodes.callbacks

import app.ui.base.EpoxyHolderBase

interface DismissListener : EpoxyHolderBase {

    fun onDismiss()
}
