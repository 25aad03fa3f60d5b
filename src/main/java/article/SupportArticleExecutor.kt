/*
 * Turns article intents into results or effects. Loading an article passes that article on as a
 * result for the reducer. Opening chat first logs an analytics click and then emits the chat
 * effect.
 */
package article

import app.analytics.support.OpenChatClickUseCase
import app.mvi.IntentViewModel

internal class SupportArticleExecutor(
    private val logAnalyticsClickSupportOpenChatUseCase: OpenChatClickUseCase,
) : IntentViewModel<
    SupportArticleIntent,
    Nothing,
    State,
    SupportArticleResult,
    SupportArticleEffect,
>() {

    override suspend fun executeIntent(intent: SupportArticleIntent, getState: () -> State) {
        when (intent) {
            is SupportArticleIntent.LoadArticle -> dispatch(SupportArticleResult.LoadArticle(intent.article))
            SupportArticleIntent.OpenChat -> onChatClicked()
        }
    }

    private suspend fun onChatClicked() {
        logAnalyticsClickSupportOpenChatUseCase()
        publish(SupportArticleEffect.OpenChatEffect)
    }
}
