/* Stand-in for the Kotlin stdlib's collectionSizeOrDefault (kotlin.collections.CollectionsKt) under the name the decompiled callers use. */
package collections

object ListUtils {
    @JvmStatic
    fun <T> collectionSizeOrDefault(items: Iterable<T>, default: Int): Int = if (items is Collection<*>) items.size else default
}
