package extensions

import android.content.Context
import android.view.View

/**
 * Whether the context's layout direction is right to left.
 */
val Context.isContextRtl: Boolean
    get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
