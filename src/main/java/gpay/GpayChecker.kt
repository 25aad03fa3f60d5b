package gpay

/**
 * Tells whether Google Pay can be offered on this device.
 */
interface GpayChecker {
    suspend fun isReadyToPay(): Boolean
}
