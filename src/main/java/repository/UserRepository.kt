package repository

/** Repository of the user, as the dependency graph provides it. */
class UserRepository
