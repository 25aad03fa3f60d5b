// Stand-in for the Zendesk Chat SDK's PushData (zendesk chat, not served here).
package zendesk.chat

class PushData(
    private val type: Type,
    private val author: String?,
    private val message: String?,
) {
    fun getType(): Type = type

    fun getAuthor(): String? = author

    fun getMessage(): String? = message

    enum class Type {
        MESSAGE,
    }
}
