package app.banner

import java.io.Serializable

/**
 * messageType tags each subclass with a fixed code, 0 for LoyaltyMessage, 1 for Notice and 2 for
 * CarouselBusinessMessage. New subclasses need their own code.
 */
sealed class BannerMessage(
    val messageType: Int
) : Serializable {

    data class LoyaltyMessage(
        val title: String?,
        val description: String?,
        val actionTitle: String?,
        val skipTitle: String?,
        val imageURL: String?,
        val deepLinkURL: String?
    ) : BannerMessage(messageType = 0)

    data class Notice(
        val title: String?,
        val description: String?,
        val action: String?,
        val animationUrl: String?,
        val type: NoticeType?,
        val noticePriority: Int
    ) : BannerMessage(messageType = 1) {

        /**
         * Notice.type is nullable, so a notice may carry no type at all.
         */
        enum class NoticeType {
            BAD_WEATHER,
            DYNAMIC_PRICE,
            OTHER
        }
    }

    /**
     * The business banner the home view model lists when HomeBannersUseCase allows it.
     */
    object CarouselBusinessMessage : BannerMessage(messageType = 2)
}
