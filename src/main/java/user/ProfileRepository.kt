package user

/** Repository of the user's profile, which the profile interactor is given. */
class ProfileRepository
