package profile

import app.mvi.IntentViewModel
import app.profile3.GetProfileUseCase
import result.Result
import validation.ValidatedValue
import validation.ValidationResult

class ProfileEditPersonalExecutor(
    private val getProfileUseCase: GetProfileUseCase
) : IntentViewModel<FormEvent, ProfileAction, ProfileState, ProfileUpdate, EditEffect>() {

    override suspend fun executeAction(action: ProfileAction, getState: () -> ProfileState) {
        when (action) {
            is ProfileAction.SetProfile -> setProfile(action.user)
        }
    }

    override suspend fun executeIntent(intent: FormEvent, getState: () -> ProfileState) {
        when (intent) {
            FormEvent.Load, FormEvent.Reset -> loadProfile(force = false)
            FormEvent.Refresh, FormEvent.Retry -> loadProfile(force = true)
            is FormEvent.UpdateFirstName ->
                dispatch(ProfileUpdate.FirstNameValue(ValidatedValue(intent.firstName ?: "", ValidationResult.Valid)))
            is FormEvent.UpdateLastName ->
                dispatch(ProfileUpdate.LastNameValue(ValidatedValue(intent.lastName ?: "", ValidationResult.Valid)))
            is FormEvent.UpdateEmail ->
                dispatch(ProfileUpdate.EmailValue(ValidatedValue(intent.email ?: "", ValidationResult.Valid)))
            is FormEvent.UpdateConsentEmailPromotions ->
                dispatch(ProfileUpdate.ConsentEmailPromotionsValue(ValidatedValue(intent.agree, ValidationResult.Valid)))
            FormEvent.ChangePhoto -> publish(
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
            FormEvent.Close -> publish(EditEffect.ShowClosed)
            else -> {}
        }
    }

    private suspend fun loadProfile(force: Boolean) {
        dispatch(ProfileUpdate.ProfileLoading)
        setProfile(getProfileUseCase.fetchProfile(force))
    }

    private fun setProfile(user: Result<app.menu.User>) {
        when (user) {
            is Result.Success -> dispatch(ProfileUpdate.Profile(user.value))
            is Result.Failure -> dispatch(ProfileUpdate.ProfileError(user.exception))
        }
    }
}
