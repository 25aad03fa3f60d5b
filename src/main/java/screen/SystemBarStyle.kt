/*
 * An immutable style holding system bar colors as color resource ids, plus each bar's ColorMode.
 * Each color is resolved once, at construction, from its mode and an optional override.
 */
package screen

import androidx.annotation.ColorRes

class SystemBarStyle(
    val lightStatusBar: Boolean = false,
    statusBarColorMode: ColorMode = ColorMode.LIGHT,
    navigationBarColorMode: ColorMode = ColorMode.LIGHT,
    statusBarColorOverride: Int? = null,
    navigationBarColorOverride: Int? = null
) {

    @ColorRes
    val statusBarColor: Int = resolveColor(statusBarColorMode, statusBarColorOverride)

    @ColorRes
    val navigationBarColor: Int = resolveColor(navigationBarColorMode, navigationBarColorOverride)

    val statusBarColorMode: ColorMode = statusBarColorMode
    val navigationBarColorMode: ColorMode = navigationBarColorMode

    @ColorRes
    private fun resolveColor(mode: ColorMode, override: Int?): Int {
        return when (mode) {
            ColorMode.LIGHT -> override ?: android.R.color.white
            ColorMode.DARK -> override ?: android.R.color.black
            ColorMode.TRANSPARENT_LIGHT_CONTROLS,
            ColorMode.TRANSPARENT_DARK_CONTROLS -> android.R.color.transparent
        }
    }

    enum class ColorMode {
        LIGHT,
        DARK,
        TRANSPARENT_LIGHT_CONTROLS,
        TRANSPARENT_DARK_CONTROLS;

        /**
         * True only for LIGHT and TRANSPARENT_DARK_CONTROLS. BaseScreenFragment passes this value
         * to setLightStatusBar and setLightNavigationBar.
         */
        val isLightIcons: Boolean
            get() = this == LIGHT || this == TRANSPARENT_DARK_CONTROLS
    }
}
