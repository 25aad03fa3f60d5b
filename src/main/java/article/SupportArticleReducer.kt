/*
 * Each loaded article replaces the whole state with a fresh one holding only that article.
 */
package article

import com.arkivanov.mvikotlin.core.store.Reducer

internal class SupportArticleReducer : Reducer<State, SupportArticleResult> {

    override fun State.reduce(result: SupportArticleResult): State =
        when (result) {
            is SupportArticleResult.LoadArticle -> State(article = result.article)
        }
}
