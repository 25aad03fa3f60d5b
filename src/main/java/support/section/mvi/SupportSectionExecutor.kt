/*
 * Turns intents into results and labels for the support section store. Loading fetches the
 * section's articles by id and dispatches either UpdateData or, on any thrown failure, Error.
 * Searching re-dispatches the current data with the new query. Clicking an article logs its name
 * to analytics and then publishes a navigation label.
 */
package support.section.mvi

import app.analytics.support.ProblemClickUseCase
import app.faq.ArticlesFetcher
import com.arkivanov.mvikotlin.extensions.coroutines.SuspendExecutor
import result.Result
import ua.obdavo.domain.models.profile.support.FAQArticle

class SupportSectionExecutor(
    private val getFAQArticlesUseCase: ArticlesFetcher,
    private val logAnalyticsClickSupportProblemUseCase: ProblemClickUseCase
) : SuspendExecutor<SupportSectionIntent, Any, SupportSectionState, SupportSectionResult, SupportSectionLabel>() {

    override suspend fun executeIntent(
        intent: SupportSectionIntent,
        getState: () -> SupportSectionState
    ) {
        when (intent) {
            is SupportSectionIntent.LoadData -> onLoadDataRequested(intent)

            is SupportSectionIntent.SearchArticles -> {
                val query = intent.query
                val currentState = getState()
                // Search only has an effect in the Data state; in the Error state the query is
                // dropped, so a search never clears an error.
                if (currentState is SupportSectionState.Data) {
                    dispatch(
                        SupportSectionResult.UpdateData(
                            articles = currentState.articles,
                            title = currentState.title,
                            searchQuery = query
                        )
                    )
                }
            }

            is SupportSectionIntent.OnFAQArticleClick -> onFAQArticleClicked(intent.faqArticle)
        }
    }

    private suspend fun onFAQArticleClicked(faqArticle: FAQArticle) {
        logAnalyticsClickSupportProblemUseCase(faqArticle.name)
        publish(SupportSectionLabel.NavigateToArticle(faqArticle))
    }

    private suspend fun onLoadDataRequested(intent: SupportSectionIntent.LoadData) {
        try {
            when (val result = getFAQArticlesUseCase.fetchArticles(intent.faqSection.id)) {
                // Rethrown so that the failure is reported by the catch below
                is Result.Failure -> throw result.exception
                is Result.Success -> {
                    // The title comes from the section and the query from the intent, so a load
                    // replaces any query set by an earlier search.
                    val articles = result.value
                    dispatch(
                        SupportSectionResult.UpdateData(
                            articles = articles,
                            title = intent.faqSection.name,
                            searchQuery = intent.searchQuery
                        )
                    )
                }
            }
        } catch (throwable: Throwable) {
            // Any throwable, whether from the fetch or a rethrown Failure, replaces the whole
            // state with Error and discards loaded articles.
            dispatch(SupportSectionResult.Error(throwable))
        }
    }
}
