package cache

/**
 * The order cache as its implementation (storage.prefs.OrderCache) keeps it.
 */
interface OrderCache {
    val isLocked: Boolean
    fun getLockTimeIfUnlocked(): Long?
    fun setDeliveryAddressId(addressId: Long?)
    fun getDeliveryAddressId(): Long?
    fun getLockTime(): Long?
    fun setLockTime(time: Long?)
    fun setLocked(locked: Boolean?)
    fun setFlag(key: String, value: Boolean)
    fun isFlagSet(key: String): Boolean
}
