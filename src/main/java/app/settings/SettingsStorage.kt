/*
 * Stores typed settings in a SharedPreferences file named "SettingsStorage" with mode 0 (private).
 * On put, the typed call is chosen from the runtime type of the value. On get, it is chosen from
 * the runtime type of the default. Double has no SharedPreferences type, so it is written and read
 * as Float and loses precision.
 */
package app.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.api.KeyValueStore

/**
 * Types other than Int, Long, Float, Double, Boolean and String write nothing. get returns the
 * default for them.
 */
class SettingsStorage(context: Context) : KeyValueStore {

  private val prefs: SharedPreferences = context.getSharedPreferences("SettingsStorage", 0)

  @SuppressLint("CommitPrefEdits")
  override fun <T : Any> put(
    key: String,
    data: T,
  ) {
    prefs.edit().apply {
      when (data) {
        is Int -> {
          putInt(key, data)
        }

        is Long -> {
          putLong(key, data)
        }

        is Float -> {
          putFloat(key, data)
        }

        is Double -> {
          // For example, 0.1 comes back from get as 0.10000000149011612 after the Float round
          // trip.
          putFloat(key, data.toFloat())
        }

        is Boolean -> {
          putBoolean(key, data)
        }

        is String -> {
          putString(key, data)
        }
      }
      // Commits the queued edit asynchronously. An unsupported type reaches this with nothing
      // queued.
      apply()
    }
  }

  override fun <T : Any> get(
    key: String,
    defaultData: T,
  ): T {
    // A key stored under another type makes the typed getter throw ClassCastException. A null
    // branch result falls back to defaultData through the as? cast.
    @Suppress("UNCHECKED_CAST")
    return when (defaultData) {
      is Int -> {
        prefs.getInt(key, defaultData)
      }

      is Long -> {
        prefs.getLong(key, defaultData)
      }

      is Float -> {
        prefs.getFloat(key, defaultData)
      }

      is Double -> {
        prefs.getFloat(key, defaultData.toFloat()).toDouble()
      }

      is Boolean -> {
        prefs.getBoolean(key, defaultData)
      }

      is String -> {
        prefs.getString(key, defaultData)
      }

      else -> {
        null
      }
    } as? T ?: defaultData
  }
}
