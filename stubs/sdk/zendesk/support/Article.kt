// Stand-in for the Zendesk Support SDK's Help Center Article (zendesk support, not served here).
package zendesk.support

data class Article(val id: Long, val title: String?, val body: String?)
