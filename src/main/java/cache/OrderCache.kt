package cache

/**
 * Order state kept between screens: the delivery address id, the scheduled delivery time (the
 * lock time; locked means delivery as soon as possible) and named flags.
 */
interface OrderCache {
    fun getLockTimeIfUnlocked(): Long?
    fun setDeliveryAddressId(addressId: Long?)
    fun getDeliveryAddressId(): Long?
    fun getLockTime(): Long?
    fun setLockTime(time: Long?)
    fun setLocked(locked: Boolean?)
    fun setFlag(key: String, value: Boolean)
    val isLocked: Boolean
    fun isFlagSet(key: String): Boolean
}
