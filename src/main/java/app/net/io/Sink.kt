/*
 * Declares a closable, flushable byte destination written from a Buffer under a Timeout.
 */
package app.net.io

import java.io.Closeable
import java.io.Flushable

interface Sink : Closeable, Flushable {

	override fun flush()

	fun timeout(): Timeout

	fun write(source: Buffer, byteCount: Long)

	override fun close()
}
