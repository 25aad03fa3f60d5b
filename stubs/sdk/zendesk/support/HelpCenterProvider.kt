// Stand-in for the Zendesk Support SDK's HelpCenterProvider (zendesk support, not served here).
// No Help Center can be reached here, so every request answers with an error.
package zendesk.support

import be.a_2
import be.f_2

class HelpCenterProvider internal constructor() {
    fun getCategories(callback: f_2<List<Category>>) {
        callback.onError(UNREACHABLE)
    }

    fun getSections(categoryId: Long, callback: f_2<List<Section>>) {
        callback.onError(UNREACHABLE)
    }

    fun getSection(sectionId: Long, callback: f_2<Section>) {
        callback.onError(UNREACHABLE)
    }

    fun getArticles(categoryId: Long, callback: f_2<List<Article>>) {
        callback.onError(UNREACHABLE)
    }

    private companion object {
        val UNREACHABLE = a_2("Help Center is not available")
    }
}
