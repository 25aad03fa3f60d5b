/*
 * Closed set of carousel presets, each fixing an optional ratio and a margin dimension resource.
 */
package app.ui.carousel

import androidx.annotation.DimenRes
import ua.obdavo.app.R

sealed class AdapterParams(
    id: Int,
    val ratio: Float?,
    @DimenRes val marginRes: Int
) {
    class NormalParams : AdapterParams(1, null, R.dimen.margin_normal)
    class SmallParams : AdapterParams(2, 0.8f, R.dimen.margin_small)
}
