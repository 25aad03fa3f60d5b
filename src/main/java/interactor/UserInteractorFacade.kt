package interactor

/** Facade over the user interactor. */
class UserInteractorFacade(
    val userInteractor: UserInteractor,
)
