package iu

import ua.obdavo.app.ui.support.article.SupportArticleFragment
import article.SupportArticleEffect

class ObserveZendeskChatJob(
    private val fragment: SupportArticleFragment
) : suspend (SupportArticleEffect) -> Unit {

    /**
     * Only OpenChatEffect is handled, and other effects are ignored.
     */
    override suspend fun invoke(state: SupportArticleEffect) {
        when (state) {
            is SupportArticleEffect.OpenChatEffect -> {
                val helper = fragment.zendeskChatBootHelper
                val activity =  fragment.requireActivity()
                // orderId is null when the screen was opened without an order.
                val orderId = fragment.viewArgs.order?.id
                val article = fragment.viewArgs.article.name
                helper.openChat(activity, orderId, article)
            }
        }
    }

}
