package util.version

/**
 * A dotted version name such as "2.62.0", compared part by part as numbers; a missing part counts
 * as 0 and a part that is not a number as 0.
 */
class Version(val parts: List<Int>) : Comparable<Version> {

    override fun compareTo(other: Version): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val diff = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    override fun equals(other: Any?): Boolean = other is Version && compareTo(other) == 0

    override fun hashCode(): Int = parts.dropLastWhile { it == 0 }.hashCode()

    override fun toString(): String = parts.joinToString(".")
}

fun String.toVersion(): Version =
    Version(trim().split('.').map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 })
