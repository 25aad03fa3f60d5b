/*
 * One-off event asking the screen to open the support chat.
 */
package article

internal sealed class SupportArticleEffect {
    object OpenChatEffect : SupportArticleEffect()
}
