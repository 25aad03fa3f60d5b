/*
 * Hands out one subscription per channel name, cached in channels. On a miss it serializes the
 * channel name and extra arguments to JSON with the client's Moshi instance, wraps that in a
 * TypedSubscriptionDelegate, and stores it before returning it.
 */
package app.channel

import cable.Subscription
import client.ServiceResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import network.ApiClient
import app.cable.subscription.TypedSubscriptionDelegate

class ChannelProvider(
    val client: ServiceResult,
) : ApiClient {

    val channels = mutableMapOf<String, Subscription<*>>()

    /**
     * A cached hit is returned as is, so different args or a different type on a later call with
     * the same name have no effect.
     */
    override fun <T> fetch(channelName: String, type: Class<T>, args: Map<String, Any>) : Subscription<T> {
        @Suppress("UNCHECKED_CAST")
        return (channels[channelName] as? Subscription<T>) ?: LinkedHashMap<String, Any>().let {
            // "channel" always comes first and cannot be overridden by the extra arguments
            it["channel"] = channelName
            args.forEach { (key, value) ->
                if (key != "channel") it[key] = value
            }
            val adapter: JsonAdapter<Map<String, Any>> =
                client.moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
            TypedSubscriptionDelegate<T>(adapter.toJson(it), client, client.moshi, type)
                .also { channel -> channels[channelName] = channel }
        }
    }
}
