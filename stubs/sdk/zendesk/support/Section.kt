// Stand-in for the Zendesk Support SDK's Help Center Section (zendesk support, not served here).
package zendesk.support

data class Section(val id: Long, val name: String?)
