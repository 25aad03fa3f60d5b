package profile

import app.mvi.ActionViewModel
import app.profile3.GetProfileUseCase

class ProfileEditBootstrapper(
    private val getProfileUseCase: GetProfileUseCase
) : ActionViewModel<ProfileAction>() {

    override suspend fun bootstrap() {
        dispatch(ProfileAction.SetProfile(getProfileUseCase.fetchProfile()))
    }
}
