/*
 * Builds a dispatcher over an asynchronous main-looper Handler when the object is first used, and
 * exposes createHandler, which chooses the Handler kind by flag and API level.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object MainDispatcherHolder {

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    private val mainDispatcher: HandlerDispatcher? = try {
        HandlerContext(createHandler(Looper.getMainLooper(), true), null, false)
    } catch (e: Throwable) {
        null
    }

    // Async handlers come from Handler.createAsync on API 28+ and from the hidden async constructor below that
    @JvmStatic
    @Suppress("DEPRECATION")
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return try {
            // A non-async request skips reflection entirely.
            if (!async) return Handler(looper)
            if (Build.VERSION.SDK_INT >= 28) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
            } else {
                val createAsync = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        java.lang.Boolean.TYPE
                    )
                } catch (e: NoSuchMethodException) {
                    // If the hidden constructor is absent, a plain synchronous Handler is returned
                    // instead of an async one.
                    val handler = Handler(looper)
                    return handler
                }
                createAsync.newInstance(looper, null, true)
            }
        } catch (e: Throwable) {
            throw e
        }
    }

}
