/*
 * Listener value that sets a view's top and bottom padding to the system window insets, keeps its
 * left and right padding, and returns the insets with system window insets consumed.
 */
package app.profileedit

import android.view.View

val WindowInsetsPaddingListener =
    View.OnApplyWindowInsetsListener { v, insets ->
        val top = insets.systemWindowInsetTop
        val bottom = insets.systemWindowInsetBottom
        val paddingLeft = v.paddingLeft
        val paddingRight = v.paddingRight
        v.setPadding(paddingLeft, top, paddingRight, bottom)
        insets.consumeSystemWindowInsets()
    }
