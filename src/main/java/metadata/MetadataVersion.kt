/*
 * Represents a metadata binary version as a list of integers, with a shared latest version 1.0.7,
 * an empty invalid version, and a reader that builds a version from a stream.
 */
package metadata

import java.io.DataInputStream
import java.io.InputStream
import versioning.BinaryVersion

class MetadataVersion(vararg numbers: Int) : BinaryVersion(*numbers) {
    companion object {
        @JvmField
        val latest = MetadataVersion(1, 0, 7)

        @JvmField
        val invalid = MetadataVersion()

        // Reads a count followed by that many version numbers.
        @JvmStatic
        fun read(stream: InputStream): MetadataVersion {
            val dataStream = DataInputStream(stream)
            // A count of zero or below gives an empty range and so the same numbers as invalid; a
            // stream that ends early makes readInt throw EOFException.
            val numbers = (1..dataStream.readInt()).map { dataStream.readInt() }
            return MetadataVersion(*numbers.toIntArray())
        }
    }
}
