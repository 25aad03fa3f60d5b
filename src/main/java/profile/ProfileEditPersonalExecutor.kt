package profile

import android.content.Context
import apiexception.ApiValidationException
import app.error.DefaultError
import app.menu.User
import app.mvi.IntentViewModel
import app.profile.EmailValidation
import app.profile3.GetProfileUseCase
import app.profile3.ProfileUseCaseHolder
import app.ui.EmailValidator
import result.Result
import validation.ValidatedValue
import validation.ValidationResult

/**
 * The screen's events: its save button and back send Reset (the save dialog when the form differs
 * from the loaded user, else closing), the dialog's save sends Refresh (PATCH current_user), its
 * discard Load; the photo sends Submit (the chooser), whose options send ChoosePhoto and Retry;
 * the delete-account button sends DeletePhoto, the error view's retry ChangePhoto.
 */
class ProfileEditPersonalExecutor(
    private val getProfileUseCase: GetProfileUseCase,
    private val profileUseCaseHolder: ProfileUseCaseHolder,
    private val context: Context,
) : IntentViewModel<FormEvent, ProfileAction, ProfileState, ProfileUpdate, EditEffect>() {

    private val emailValidation = EmailValidation(EmailValidator())

    override suspend fun executeAction(action: ProfileAction, getState: () -> ProfileState) {
        when (action) {
            is ProfileAction.SetProfile -> setProfile(action.user)
        }
    }

    override suspend fun executeIntent(intent: FormEvent, getState: () -> ProfileState) {
        when (intent) {
            FormEvent.Load -> loadProfile(force = false)
            FormEvent.ChangePhoto -> loadProfile(force = true)
            FormEvent.Reset -> publish(if (isChanged(getState())) EditEffect.ShowIdle else EditEffect.ShowClosed)
            FormEvent.Refresh -> if (getState().isValid()) save(getState())
            FormEvent.ChoosePhoto -> publish(EditEffect.ShowSaved)
            FormEvent.Retry -> publish(EditEffect.ShowLoading)
            FormEvent.DeletePhoto -> publish(EditEffect.ShowRetry)
            is FormEvent.UpdateFirstName ->
                dispatch(ProfileUpdate.FirstNameValue(ValidatedValue(intent.firstName ?: "", ValidationResult.Valid)))
            is FormEvent.UpdateLastName ->
                dispatch(ProfileUpdate.LastNameValue(ValidatedValue(intent.lastName ?: "", ValidationResult.Valid)))
            // An empty e-mail stays allowed; a typed one must be an e-mail address.
            is FormEvent.UpdateEmail -> (intent.email ?: "").let { email ->
                val valid = email.isEmpty() || emailValidation.isValidEmail(email)
                dispatch(ProfileUpdate.EmailValue(ValidatedValue(email, if (valid) ValidationResult.Valid else ValidationResult.Invalid(DefaultError))))
            }
            is FormEvent.UpdateConsentEmailPromotions ->
                dispatch(ProfileUpdate.ConsentEmailPromotionsValue(ValidatedValue(intent.agree, ValidationResult.Valid)))
            FormEvent.Submit -> publish(
                EditEffect.StartChangePhotoChooser(
                    listOfNotNull(
                        EditEffect.StartChangePhotoChooser.ChangePhotoOption.CHOOSE,
                        EditEffect.StartChangePhotoChooser.ChangePhotoOption.MAKE,
                        EditEffect.StartChangePhotoChooser.ChangePhotoOption.DELETE
                            .takeIf { getState().userImage != null }
                    )
                )
            )
            is FormEvent.UpdatePhoto -> intent.uri?.let { dispatch(ProfileUpdate.UpdatedPhoto(it)) }
            else -> {}
        }
    }

    private suspend fun loadProfile(force: Boolean) {
        dispatch(ProfileUpdate.ProfileLoading)
        setProfile(getProfileUseCase.fetchProfile(force))
    }

    private var loaded: User? = null

    private fun isChanged(state: ProfileState): Boolean = loaded?.let {
        state.firstName.value != it.firstName.orEmpty() || state.lastName.value != it.lastName.orEmpty() ||
            state.email.value != (it.unconfirmedEmail ?: it.email).orEmpty() || state.userImage?.localImage != null ||
            state.consentEmailPromotions.value != (it.isEmailConsented ?: false)
    } ?: false

    private suspend fun save(state: ProfileState) {
        dispatch(ProfileUpdate.ProfileLoading)
        val image = state.userImage?.localImage?.let { uri -> context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }
        val before = loaded
        val result = profileUseCaseHolder.updateProfile(image) {
            it.copy(firstName = state.firstName.value, lastName = state.lastName.value, email = state.email.value,
                isEmailConsented = state.consentEmailPromotions.value)
        }
        when (result) {
            is Result.Success -> {
                setProfile(result)
                // A new address waits for its confirmation, so the screen goes on to verify it.
                val email = state.email.value.takeIf { it.isNotBlank() && it != before?.email && it != before?.unconfirmedEmail }
                publish(EditEffect.UpdateSuccess(email))
            }
            is Result.Failure -> {
                dispatch(ProfileUpdate.ProfileUpdateError(result.error as? ApiValidationException))
                publish(EditEffect.UpdateFailure(result.error))
            }
        }
    }

    private fun setProfile(user: Result<User>) {
        when (user) {
            is Result.Success -> {
                loaded = user.value
                dispatch(ProfileUpdate.Profile(user.value))
            }
            is Result.Failure -> dispatch(ProfileUpdate.ProfileError(user.exception))
        }
    }
}
