package app.log

import android.util.Log

/**
 * Static logging for code without an injected logger; messages go to logcat under one tag.
 */
object Logger {

    private const val TAG = "App"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun i(message: String) {
        Log.i(TAG, message)
    }
}
