package app.push

import util.log.Logger2

/**
 * Logs push service messages under the "PushService" tag.
 */
class PushMessageHandler(
    private val services: Logger2,
) : Function1<String, Unit> {
    /**
     * Every message is logged at info level under a fixed tag.
     */
    override fun invoke(message: String) {
        services.withTag("PushService").info(message)
    }
}
