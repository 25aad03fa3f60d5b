package app.esputnik

/**
 * A push status reported to eSputnik for one interaction.
 */
sealed class PushStatus(val token: String, val interactionId: String) {

    class Delivered(token: String, interactionId: String) : PushStatus(token, interactionId)

    class Opened(token: String, interactionId: String) : PushStatus(token, interactionId)
}
