/*
 * Fetches the Help Center articles of one category as a suspending call and converts them to
 * FAQArticle values. fetchArticles suspends until ArticlesCallback resumes it. Success and failure
 * both come back wrapped in Result rather than thrown, and a missing provider resumes at once with
 * a failure.
 */
package app.faq

import be.a_2
import be.f_2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import result.Result
import ua.obdavo.domain.models.profile.support.FAQArticle
import zendesk.support.Article
import zendesk.support.HelpCenterProvider

class ArticlesFetcher(
    private val provider: HelpCenterProvider?
) {
    suspend fun fetchArticles(categoryId: Long): Result<List<FAQArticle>> = suspendCancellableCoroutine { continuation ->
        provider?.getArticles(categoryId, ArticlesCallback(continuation))
            ?: continuation.resume(Result.Failure(Throwable("Help center provider is not available")))
    }

    class ArticlesCallback(
        private val continuation: CancellableContinuation<Result<List<FAQArticle>>>
    ) : f_2<List<Article>>() {
        override fun onError(errorResponse: a_2) {
            // A request error resumes the caller with Result.Failure carrying the response reason,
            // so nothing is thrown out of fetchArticles.
            continuation.resume(Result.Failure(Throwable(errorResponse.reason)))
        }

        override fun onSuccess(zendeskArticles: List<Article>) {
            val articles = zendeskArticles.map { article ->
                FAQArticle(article.id, article.title.toString(), article.body.toString())
            }
            continuation.resume(Result.Success(articles))
        }
    }
}
