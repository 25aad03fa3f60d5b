// Stand-in for the Zendesk Support SDK's Help Center Category (zendesk support, not served here).
package zendesk.support

data class Category(val id: Long, val name: String?)
