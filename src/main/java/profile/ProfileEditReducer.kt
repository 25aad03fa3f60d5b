package profile

import com.arkivanov.mvikotlin.core.store.Reducer
import validation.ValidatedValue
import validation.ValidationResult

class ProfileEditReducer : Reducer<ProfileState, ProfileUpdate> {

    override fun ProfileState.reduce(result: ProfileUpdate): ProfileState =
        when (result) {
            ProfileUpdate.ProfileIdle -> clearStatus()
            ProfileUpdate.ProfileLoading -> showProgress()
            ProfileUpdate.ProfileLoaded -> clearStatus()
            is ProfileUpdate.Profile -> with(result.user) {
                copy(
                    firstName = ValidatedValue(firstName ?: "", ValidationResult.Valid),
                    lastName = ValidatedValue(lastName ?: "", ValidationResult.Valid),
                    email = ValidatedValue(unconfirmedEmail ?: email ?: "", ValidationResult.Valid),
                    phone = ValidatedValue(phone ?: "", ValidationResult.Valid),
                    userImage = UserImageWrapper(remoteImage = image),
                    consentEmailPromotions = ValidatedValue(isEmailConsented ?: false, ValidationResult.Valid),
                    firstNameEditEnabled = true,
                    lastNameEditEnabled = true,
                    emailEditEnabled = true,
                    phoneEditEnabled = false
                ).clearStatus()
            }
            is ProfileUpdate.ProfileError -> copy(progress = false, updateProgress = false, error = result.e)
            is ProfileUpdate.ProfileUpdateError -> copy(progress = false, updateProgress = false)
            is ProfileUpdate.FirstNameValue -> result.validatedValue?.let { copy(firstName = it) } ?: this
            is ProfileUpdate.LastNameValue -> result.validatedValue?.let { copy(lastName = it) } ?: this
            is ProfileUpdate.EmailValue -> result.validatedValue?.let { copy(email = it) } ?: this
            is ProfileUpdate.ConsentEmailPromotionsValue ->
                result.validatedValue?.let { copy(consentEmailPromotions = it) } ?: this
            is ProfileUpdate.UpdatedPhoto ->
                copy(userImage = (userImage ?: UserImageWrapper()).copy(localImage = result.uri))
        }

    /** The graph reads the one shared reducer from Holder.INSTANCE. */
    class Holder private constructor() {
        companion object {
            @JvmField
            val INSTANCE = ProfileEditReducer()
        }
    }
}
