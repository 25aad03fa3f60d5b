package app.search

import kotlinx.coroutines.CoroutineScope

// Shows the last five queries, or the first page of shortcuts when there are none.
suspend fun loadLastQueries(scope: CoroutineScope, viewModel: SearchViewModel): Unit =
    viewModel.getSearchQueriesUseCase.repository.getRecentSearchQueries(5L).takeIf { it.isNotEmpty() }
        ?.let { queries ->
            viewModel.mutableState.value = SearchState.LastQueries(queries)
        }
        ?: viewModel.loadMoreSearchShortcuts(page = 1)
