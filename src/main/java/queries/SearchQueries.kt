package queries

/** The user's search queries, as the dependency graph provides them. */
class SearchQueries
