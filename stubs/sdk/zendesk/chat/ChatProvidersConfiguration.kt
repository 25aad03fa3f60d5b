// Stand-in for the Zendesk Chat SDK's ChatProvidersConfiguration (zendesk chat, not served here).
package zendesk.chat

data class ChatProvidersConfiguration(
    val visitorInfo: VisitorInfo?,
    val department: String?,
) {
    class Builder {
        private var visitorInfo: VisitorInfo? = null
        private var department: String? = null

        fun withVisitorInfo(visitorInfo: VisitorInfo?): Builder = apply { this.visitorInfo = visitorInfo }

        fun withDepartment(department: String?): Builder = apply { this.department = department }

        fun build(): ChatProvidersConfiguration = ChatProvidersConfiguration(visitorInfo, department)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
