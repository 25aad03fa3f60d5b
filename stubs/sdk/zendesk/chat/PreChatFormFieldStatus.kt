// Stand-in for the Zendesk Chat SDK's PreChatFormFieldStatus (zendesk chat, not served here).
package zendesk.chat

enum class PreChatFormFieldStatus {
    HIDDEN,
}
