/*
 * Persists the rating prompt's last show date, its show count and the user's rating in the
 * app_cache preferences. Dates are stored as ISO-8601 text from toString and parsed back with
 * LocalDateTime.parse.
 */
package storage.prefs

import android.content.Context
import androidx.core.content.edit
import cache.AppCache
import java.time.LocalDateTime

class RateDialogCache(context: Context) : AppCache {
    private val appPrefs = context.getSharedPreferences("app_cache", Context.MODE_PRIVATE)

    override fun getRateDialogDate(): LocalDateTime? {
        return appPrefs.getString("rate_dialog_date", null)?.let { LocalDateTime.parse(it) }
    }

    override fun getAppRating(): Int {
        // -1 means no rating was ever saved.
        return appPrefs.getInt("app_rating", -1)
    }

    override fun setAppRating(rating: Int) {
        appPrefs.edit {
            putInt("app_rating", rating)
        }
    }

    override fun setRateDialogDate(now: LocalDateTime) {
        // One edit writes both keys together. For example, with a stored count of 2, this call
        // stores 3.
        appPrefs.edit {
            putString("rate_dialog_date", now.toString())
            // Each show stores its date, so the shows are counted here.
            putInt("rate_dialog_shown_count", shownCount() + 1)
        }
    }

    fun lastShownAt(): LocalDateTime? = getRateDialogDate()

    fun shownCount(): Int = appPrefs.getInt("rate_dialog_shown_count", 0)
}
