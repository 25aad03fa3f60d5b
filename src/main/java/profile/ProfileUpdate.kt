/*
 * Models profile updates as a sealed hierarchy: objects mark idle, loading and loaded phases, and
 * data classes carry a user, an error, a validated field value or a new photo Uri.
 */
package profile

import android.net.Uri
import app.menu.User
import apiexception.ApiValidationException
import validation.ValidatedValue

sealed class ProfileUpdate {
    object ProfileIdle : ProfileUpdate()
    object ProfileLoading : ProfileUpdate()
    object ProfileLoaded : ProfileUpdate()

    data class Profile(val user: User) : ProfileUpdate()
    data class ProfileError(val e: Throwable) : ProfileUpdate()
    data class ProfileUpdateError(val e: ApiValidationException?) : ProfileUpdate()

    /**
     * Each field update carries a nullable ValidatedValue, so null is an accepted payload.
     */
    data class FirstNameValue(val validatedValue: ValidatedValue<String>?) : ProfileUpdate()
    data class LastNameValue(val validatedValue: ValidatedValue<String>?) : ProfileUpdate()
    data class EmailValue(val validatedValue: ValidatedValue<String>?) : ProfileUpdate()
    data class ConsentEmailPromotionsValue(val validatedValue: ValidatedValue<Boolean>?) : ProfileUpdate()
    data class UpdatedPhoto(val uri: Uri) : ProfileUpdate()
}
