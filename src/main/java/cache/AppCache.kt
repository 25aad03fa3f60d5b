package cache

import java.time.LocalDateTime

/**
 * interface to store miscellaneous data used in the app
 */
interface AppCache {
    /**
     * Returns null when no rate dialog date has been stored.
     */
    fun getRateDialogDate(): LocalDateTime?
    fun getAppRating() : Int
    fun setAppRating(rating: Int)
    fun setRateDialogDate(now: LocalDateTime)
}
