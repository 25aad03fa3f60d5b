/*
 * An Epoxy holder that can show or hide its dashboard content.
 */
package app.ui.view

import app.ui.base.EpoxyHolderBase

interface DashboardScreen : EpoxyHolderBase {

    fun showContent()

    fun hideContent()
}
