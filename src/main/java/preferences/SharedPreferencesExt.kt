package preferences

import android.content.SharedPreferences

/**
 * Stores the value under key, or removes the key when the value is null.
 */
fun SharedPreferences.putStringOrRemove(key: String, value: String?) {
    val editor = edit()
    if (value == null) editor.remove(key) else editor.putString(key, value)
    editor.apply()
}
