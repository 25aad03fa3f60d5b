package app.push.handlers

/**
 * Push types that EsputnikPushHandler acts on, matched by the message's "type" value.
 */
internal enum class NotificationType(val key: String) {
    REQUEST_FEEDBACK("request_feedback"),
    ORDER_STATUS_UPDATE("order_status_update"),
    LOYALTY_MESSAGE("loyalty_message"),
}
