/*
 * Enumerates form events as a sealed hierarchy: objects mark plain actions such as load, submit or
 * close, and data classes carry an edited field value or a chosen photo Uri.
 */
package profile

import android.net.Uri

sealed class FormEvent {
    object Load : FormEvent()
    object Refresh : FormEvent()
    data class UpdateFirstName(val firstName: String?) : FormEvent()
    data class UpdateLastName(val lastName: String?) : FormEvent()
    data class UpdateEmail(val email: String?) : FormEvent()
    data class UpdateConsentEmailPromotions(val agree: Boolean) : FormEvent()
    object Submit : FormEvent()
    object ChangePhoto : FormEvent()
    object Reset : FormEvent()
    object Retry : FormEvent()

    /**
     * A null Uri is allowed here, unlike ProfileUpdate.UpdatedPhoto, which requires one.
     */
    data class UpdatePhoto(val uri: Uri?) : FormEvent()
    object DeletePhoto : FormEvent()
    object ChoosePhoto : FormEvent()
    object Close : FormEvent()
}
