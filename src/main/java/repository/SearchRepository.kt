package repository

/**
 * The search queries the user typed before, newest first.
 */
interface SearchRepository {
    suspend fun getRecentSearchQueries(limit: Long): List<String>

    suspend fun storeNewQuery(query: String)
}
