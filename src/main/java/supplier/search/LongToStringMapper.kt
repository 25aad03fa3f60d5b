/*
 * Any number becomes its whole part as text, so 3.9 gives "3".
 */
package supplier.search

object LongToStringMapper : (Number) -> String {
    override fun invoke(from: Number) = from.toLong().toString()
}
