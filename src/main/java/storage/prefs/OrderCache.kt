/*
 * Keeps order state: the delivery address id is saved in a private SharedPreferences file, while
 * the lock flag, lock time and named flags live only in this object's memory. Reading the lock
 * time or isLocked first runs lockIfExpired. So a positive lock time that has passed turns into a
 * lock before the value is returned.
 */
package storage.prefs

import android.content.Context

internal class OrderCache(context: Context) : cache.OrderCache {
        private val prefs =
            context.getSharedPreferences(
                DATA_ORDER_CACHE,
                Context.MODE_PRIVATE
            )
        private var locked = false
        private var lockTime: Long? = null
        private val flags = mutableMapOf<String, Boolean>()
        /**
         * Because isLocked runs the expiry check first, an expired lock time locks the cache and
         * this returns null.
         */
        override fun getLockTimeIfUnlocked(): Long? {
            return if (!isLocked && getLockTime() != null) getLockTime() else null
        }

        override fun setDeliveryAddressId(addressId: Long?) {
            // -1 stands for null, which getDeliveryAddressId turns back into null.
            prefs.edit().putLong(
                ORDER_DELIVERY_ADDRESS_ID_KEY,
                addressId ?: -1
            ).apply()
        }

        override fun getDeliveryAddressId(): Long? {
            val addressId =
                prefs.getLong(
                    ORDER_DELIVERY_ADDRESS_ID_KEY,
                    -1L
                )
            return if (addressId == -1L) null else addressId
        }

        override fun getLockTime(): Long? {
            lockIfExpired()
            return lockTime
        }

        override fun setLockTime(time: Long?) {
            lockTime = time
        }

        override fun setLocked(locked: Boolean?) {
            this.locked = locked ?: false
        }

        override fun setFlag(key: String, value: Boolean) {
            flags[key] = value
        }

        override val isLocked: Boolean
            get() {
                lockIfExpired()
                return locked
            }

        override fun isFlagSet(key: String) = flags[key] == true

        // Once a positive lock time has passed, locks and restarts the lock time at the current moment
        private fun lockIfExpired() {
            // E.g. lockTime 1000 with the current time at 5000 gives locked true and lockTime
            // 5000. A null, zero or negative lockTime never expires.
            val expired = lockTime != null && lockTime!! > 0 && lockTime!! < System.currentTimeMillis()
            if (!locked && expired) {
                lockTime = System.currentTimeMillis()
                setLocked(true)
            }
        }
    companion object {

        private const val DATA_ORDER_CACHE = "order_cache"
        private const val ORDER_DELIVERY_ADDRESS_ID_KEY = "order_delivery_address_id"
    }
}
