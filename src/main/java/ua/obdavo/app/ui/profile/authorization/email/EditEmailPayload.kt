/*
 * Carries the consent box settings for the email screen as a Parcelable navigation argument.
 */
package ua.obdavo.app.ui.profile.authorization.email

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EditEmailPayload(
    val isConsentVisible: Boolean,
    val isConsentEnable: Boolean,
    val isEmailConsent: Boolean? = null,
) : Parcelable
