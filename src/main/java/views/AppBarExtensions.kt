package views

import com.google.android.material.appbar.AppBarLayout

/**
 * With the split theme the app bar stays lifted, set apart from the content below it; otherwise
 * it lifts only when the content scrolls under it.
 */
fun AppBarLayout.configureAppBar(isSplitThemeEnabled: Boolean) {
    isLiftOnScroll = !isSplitThemeEnabled
    isLifted = isSplitThemeEnabled
}
