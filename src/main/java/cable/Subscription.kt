package cable

import kotlinx.coroutines.flow.Flow

/**
 * A channel subscription of the cable client; asFlow gives the channel's messages decoded as T.
 */
interface Subscription<T> {
    fun asFlow(): Flow<T>
}
