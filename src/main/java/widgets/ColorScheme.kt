/*
 * Fixed background and text colour pairs, kept as singletons. Because the hierarchy is sealed, a
 * when over ColorScheme must handle the three variants and the two standalone schemes.
 */
package widgets

import androidx.annotation.ColorRes
import ua.obdavo.app.R

/**
 * Each object fixes a background colour resource first, then a text colour resource.
 */
sealed class ColorScheme(
    @ColorRes val backgroundColorRes: Int,
    @ColorRes val textColorRes: Int
) {
    /**
     * Nested sealed level, so code can match only the grey, yellow and red variants while still
     * treating them as ColorScheme.
     */
    sealed class ColorSchemeVariant(
        @ColorRes backgroundColorRes: Int,
        @ColorRes textColorRes: Int
    ) : ColorScheme(backgroundColorRes, textColorRes) {
        object GrayVariant :
            ColorSchemeVariant(R.color.gray_100, R.color.gray_800)

        object YellowVariant :
            ColorSchemeVariant(R.color.additionalYellow_50, R.color.additionalYellow_800)

        object RedVariant :
            ColorSchemeVariant(R.color.additionalRed_50, R.color.additionalRed_600)
    }

    object YellowGrayScheme :
        ColorScheme(R.color.additionalYellow_50, R.color.gray_800)

    object SecondaryScheme :
        ColorScheme(R.color.secondary_50, R.color.secondary_900)
}
