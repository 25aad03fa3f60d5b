// Stand-in for the Zendesk Chat SDK's VisitorInfo (zendesk chat, not served here).
package zendesk.chat

data class VisitorInfo(
    val name: String?,
    val email: String?,
    val phoneNumber: String?,
) {
    class Builder {
        private var name: String? = null
        private var email: String? = null
        private var phoneNumber: String? = null

        fun withName(name: String?): Builder = apply { this.name = name }

        fun withEmail(email: String?): Builder = apply { this.email = email }

        fun withPhoneNumber(phoneNumber: String?): Builder = apply { this.phoneNumber = phoneNumber }

        fun build(): VisitorInfo = VisitorInfo(name, email, phoneNumber)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
