/* Stand-in for the Kotlin stdlib's collection functions (kotlin.collections.CollectionsKt) under the names the decompiled callers use. */
package collections

object CollectionUtils {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> first(items: List<T>): T = items.first()

    @JvmStatic
    fun <A, B> zip(first: Iterable<A>, second: Iterable<B>): List<Pair<A, B>> = first.zip(second)
}
