package favorites

/** Repository of the user's favourites, as the dependency graph provides it. */
class FavoritesRepository
