/*
 * Collects a stream of Unit signals. For each signal it asks the view model to reload the section
 * named in the navigation arguments, using the text in the search field at that moment.
 */
package app.support.section

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import support.section.mvi.SupportSectionIntent
import ua.obdavo.app.ui.support.section.SupportSectionFragment

internal class CollectWhenResumedSuspend(
    private val flow: Flow<Unit>,
    private val fragment: SupportSectionFragment,
) {

    // Reloads the section with the current search text on every emission.
    class SearchQueryCollector(
        private val fragment: SupportSectionFragment,
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            val contentBinding = fragment.binding
            // With no binding or no text the query is empty, and the reload still happens.
            val query = contentBinding?.etSearch?.text?.toString().orEmpty()
            val components = fragment.navArgs
            fragment.viewModel.dispatchIntent(
                SupportSectionIntent.LoadData(
                    faqSection = components.faqSection,
                    searchQuery = query,
                ),
            )
        }
    }

    suspend operator fun invoke() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        flow.collect(SearchQueryCollector(fragment))
    }
}
