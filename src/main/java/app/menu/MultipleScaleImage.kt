/*
 * Holds one image at several sizes, each entry pairing a width-by-height dimension with a url.
 * Entries compare by the pixel area of their dimensions. firstUrl and lastUrl read the ends of the
 * list as stored, so they are the smallest and largest sizes only when the entries were sorted.
 */
package app.menu

import java.io.Serializable

data class MultipleScaleImage(
        val entries: List<Entry>
) : Serializable {

        val firstUrl: String?
            get() = if (entries.isEmpty()) {
                null
            } else {
                entries.first().url
            }

        val lastUrl: String?
            get() = if (entries.isEmpty()) {
                null
            } else {
                entries.last().url
            }

        data class Dimension(
            val width: Int,
            val height: Int
        ) : Serializable, Comparable<Dimension> {

            val area: Int
                get() = width * height

            /**
             * Equal areas compare as equal, so 100x400 and 200x200 tie.
             */
            override fun compareTo(other: Dimension): Int = area.compareTo(other.area)

            override fun toString(): String {
                return "${width}x$height"
            }

            companion object {

                private val sizePattern: Regex by lazy {
                    "\\D*(\\d+)x(\\d+)\\D*".toRegex()
                }

                // Reads a "<width>x<height>" pair out of the given url.
                fun parse(url: String): MultipleScaleImage.Dimension? {
                    // For "img_640x480.jpg" the groups give 640 and 480; the result is null when
                    // nothing matches or when the digits are too long for an Int.
                    val match = sizePattern.find(url) ?: return null
                    val width = match.groups[1]?.value?.toIntOrNull() ?: return null
                    val height = match.groups[2]?.value?.toIntOrNull() ?: return null
                    return Dimension(width, height)
                }
            }
        }

        data class Entry(
            val dimension: Dimension,
            val url: String?
        ) : Serializable, Comparable<Entry> {

            override fun compareTo(other: Entry): Int {
                return dimension.compareTo(other.dimension)
            }

            override fun toString(): String {
                return "Entry(dimension=$dimension, url=$url)"
            }
        }


    override fun toString(): String {
        // Prints only each entry's dimension, such as 100x100, and leaves out the urls.
        return "MultipleScaleImage(entries=[${entries.joinToString(",") { it.dimension.toString() }}])"
    }
}
