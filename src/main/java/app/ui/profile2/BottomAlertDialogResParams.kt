/*
 * Resource-id variant of the dialog params; a null id hides that title, message or button.
 */
package app.ui.profile2

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BottomAlertDialogResParams(
    val alertTitleRes: Int? = null,
    val alertMessageRes: Int? = null,
    val positiveActionBtnTextRes: Int? = null,
    val negativeActionBtnTextRes: Int? = null,
    val centerMessage: Boolean = false
) : Parcelable
