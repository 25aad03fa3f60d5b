package eventparams

/**
 * The send_button analytics parameter: whether the invoice dialog closed after sending.
 */
enum class SendButton(val value: String) {
    SEND("send"),
    CANCEL("cancel"),
}
