/* Stand-in for the Kotlin stdlib's toMap (kotlin.collections.MapsKt) under the name the decompiled callers use. */
package collections

object MapUtils {
    @JvmStatic
    fun <K, V> toMap(pairs: Iterable<Pair<K, V>>): Map<K, V> = pairs.toMap()
}
