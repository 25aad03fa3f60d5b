/*
 * Insets listener that replaces a view's top and bottom padding with the system window insets and
 * keeps its left and right padding. It returns the insets with the system window part consumed.
 */
package ixvavex

import android.view.View
import android.view.WindowInsets

object WindowInsetsPaddingListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val top = insets.systemWindowInsetTop
        val bottom = insets.systemWindowInsetBottom
        view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)
        return insets.consumeSystemWindowInsets()
    }
}
