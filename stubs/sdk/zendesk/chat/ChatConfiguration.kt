// Stand-in for the Zendesk Chat SDK's ChatConfiguration (zendesk chat, not served here).
package zendesk.chat

data class ChatConfiguration(val emailFieldStatus: PreChatFormFieldStatus?) {
    class Builder {
        private var emailFieldStatus: PreChatFormFieldStatus? = null

        fun withEmailFieldStatus(status: PreChatFormFieldStatus): Builder = apply { emailFieldStatus = status }

        fun build(): ChatConfiguration = ChatConfiguration(emailFieldStatus)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
