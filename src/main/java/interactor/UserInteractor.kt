package interactor

import prefs.AppPreferences
import repository.UserRepository
import resources.ResourceProvider

/** Interactor of the user, over the user repository, the app preferences and the resources. */
class UserInteractor(
    val userRepository: UserRepository,
    val appPreferences: AppPreferences,
    val resourceProvider: ResourceProvider,
)
