package ua.obdavo.app

import android.os.Looper
import app.menu.User
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.time.Duration
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Calls the stand-in as another client of the backend does (a JSON or form body, the user's token if given). */
internal fun AppRun.send(method: String, path: String, body: String, token: String? = null): HttpResponse<String> {
    val request = HttpRequest.newBuilder(URI.create(backend.baseUrl() + path)).method(method, HttpRequest.BodyPublishers.ofString(body))
        .header("Content-Type", if (body.startsWith("{")) "application/json" else "application/x-www-form-urlencoded")
    token?.let { request.header("X-User-Token", it) }
    return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString())
}

private fun AppRun.post(path: String, body: String, token: String? = null): String = send("POST", path, body, token).body()

/**
 * Signs the seed's user in with the code that the stand-in sent, and gives the app's session the
 * token, as the sign-in screens do; returns the token.
 */
fun AppRun.signIn(): String {
    post("auth/otps", "phone=%2B380501234567")
    val answer = post("auth/otp_verify", "phone=%2B380501234567&code=${backend.lastOtp("+380501234567")}")
    val session = Gson().fromJson(answer, Map::class.java)
    val user = session["user"] as Map<*, *>
    val token = session["token"] as String
    val cache = (activity.application as SelroNix).sessionCache
    // The app hears of its signed-out calls' 401s on the main looper, which these calls held up: it
    // hears them out (and those of calls still under way, for half a second) while still signed
    // out, as after the time a user takes on the sign-in screens.
    repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
    cache.setAccessToken(token)
    runBlocking { cache.saveUser(User(id = (user["id"] as Double).toLong(), accessToken = token, phone = user["phone"] as String,
        firstName = user["first_name"] as String?, lastName = user["last_name"] as String?, email = user["email"] as String?)) }
    return token
}

/** Places a cash order of two of the seed's first pizza for later (the stand-in keeps it); returns its id. */
fun AppRun.placeOrder(token: String): Long {
    val order = post("orders", """{"ordered_items_attributes":[{"variation_id":6001,"amount":2}],"delivery_scheduled_at":"2030-01-01T12:00:00Z"}""", token)
    return Regex("^\\{\"id\":(\\d+)").find(order)!!.groupValues[1].toLong()
}
