/*
 * Holds string resource ids for a dialog's title, hint and buttons.
 */
package app.ui.dialog

import androidx.annotation.StringRes

data class DefaultRes(
    @StringRes val positiveBtn: Int,
    @StringRes val negativeBtn: Int,
    @StringRes val hint: Int,
    @StringRes val title: Int,
)
