/*
 * Holds tip presets, min and max bounds and an availability flag, with no checks between them.
 */
package tips

data class TipsOptions(
    val defaultList: List<Int>,
    val maxValue: Int,
    val minValue: Int,
    val isTipsAvailable: Boolean,
)
