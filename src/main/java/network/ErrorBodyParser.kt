package network

import com.squareup.moshi.Moshi
import okhttp3.ResponseBody
import ua.obdavo.data.model.NetworkApiError

/**
 * Reads an error body as the API's error object and gives all its messages in one list. A missing
 * or unreadable body gives an empty list.
 */
fun ResponseBody?.parseErrors(): List<String> {
    val body = this ?: return emptyList()
    return runCatching {
        Moshi.Builder().build().adapter(NetworkApiError::class.java).fromJson(body.string())
            ?.flattenMessages()?.errors?.messages
    }.getOrNull() ?: emptyList()
}
