/*
 * Effect handler: on OpenChatEffect it opens a chat through the fragment's textRenderer, passing
 * the activity, the order id if any, and the current article's name.
 */
package iu

import ua.obdavo.app.ui.support.article.SupportArticleFragment
import article.SupportArticleEffect

internal class ObserveZendeskChatJob(
    private val fragment: SupportArticleFragment
) : suspend (SupportArticleEffect) -> Unit {

    override suspend fun invoke(state: SupportArticleEffect) {
        when (state) {
            is SupportArticleEffect.OpenChatEffect -> {
                val helper = fragment.textRenderer
                val activity =  fragment.requireActivity()
                // The order is optional, so a null order id is passed on as null.
                val orderId = fragment.articleState.order?.id
                val article = fragment.articleState.article.name
                helper.openChat(activity, orderId, article)
            }
        }
    }

}
