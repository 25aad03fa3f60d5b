/*
 * Takes one resource id marked as both a layout and an id. The parameter is not kept as a
 * property.
 */
package app.ui.layout

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

class ToolbarState(
    @LayoutRes
    @IdRes
    resId: Int
)
