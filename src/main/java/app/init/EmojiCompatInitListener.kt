/*
 * Logs under the tag "Emoji" through the helper's logger: `b` writes a debug line, and `a` logs
 * the given throwable as an error.
 */
package app.init

class EmojiCompatInitListener(
    private val helper: AppInitHelper,
): y0.a_2.d_2() {
    override fun b() {
        helper.uiLogger.withTag("Emoji").debug("EmojiCompat initialized")
    }

    override fun a(throwable: Throwable?) {
        helper.uiLogger.withTag("Emoji").logError(throwable, "EmojiCompat initialized")
    }
}
