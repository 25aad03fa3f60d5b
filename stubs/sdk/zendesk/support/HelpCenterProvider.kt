// Stand-in for the Zendesk Support SDK's HelpCenterProvider (zendesk support, not served here).
// Reads the Help Center API (api/v2/help_center/...) at the address in the system property
// zendesk.url (the SDK's Zendesk URL; the backend stand-in serves these paths) and answers on the
// main thread, as the SDK does; with no address set every request answers with an error.
package zendesk.support

import android.os.Handler
import android.os.Looper
import be.a_2
import be.f_2
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

class HelpCenterProvider internal constructor() {
    fun getCategories(callback: f_2<List<Category>>) =
        request("categories.json", callback) { json -> json.getJSONArray("categories").map { Category(it.getLong("id"), it.optString("name")) } }

    fun getSections(categoryId: Long, callback: f_2<List<Section>>) =
        request("categories/$categoryId/sections.json", callback) { json -> json.getJSONArray("sections").map(::section) }

    fun getSection(sectionId: Long, callback: f_2<Section>) =
        request("sections/$sectionId.json", callback) { json -> section(json.getJSONObject("section")) }

    fun getArticles(categoryId: Long, callback: f_2<List<Article>>) =
        request("sections/$categoryId/articles.json", callback) { json ->
            json.getJSONArray("articles").map { Article(it.getLong("id"), it.optString("title"), it.optString("body")) }
        }

    private fun section(json: JSONObject) = Section(json.getLong("id"), json.optString("name"))

    private fun <T> org.json.JSONArray.map(transform: (JSONObject) -> T) = (0 until length()).map { transform(getJSONObject(it)) }

    private fun <T> request(path: String, callback: f_2<T>, parse: (JSONObject) -> T) {
        val main = Handler(Looper.getMainLooper())
        val base = System.getProperty("zendesk.url") ?: return run { main.post { callback.onError(UNREACHABLE) } }
        thread {
            val answer = runCatching {
                val connection = URL(base.trimEnd('/') + "/api/v2/help_center/" + path).openConnection() as HttpURLConnection
                if (connection.responseCode != 200) error("Help Center answered ${connection.responseCode}")
                parse(JSONObject(connection.inputStream.bufferedReader().readText()))
            }
            main.post { answer.fold(callback::onSuccess) { callback.onError(a_2(it.message)) } }
        }
    }

    private companion object {
        val UNREACHABLE = a_2("Help Center is not available")
    }
}
