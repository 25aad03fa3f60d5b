/*
 * Parcelable id and text pair, with its Parcelable code generated by @Parcelize.
 */
package reason

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReasonUI(val id: Long, val text: String) : Parcelable
