package filters

import repository.SearchRepository

/**
 * Gives the search screen the repository of the queries typed before.
 */
class GetSearchQueriesUseCase(
    val repository: SearchRepository,
)
