/*
 * Enforces socket timeouts. When the timeout fires, timedOut closes the socket so that blocked
 * reads or writes fail, and newTimeoutException reports those failures as SocketTimeoutException
 * carrying any cause.
 */
package app.net.io

import util.io.isAndroidGetsocknameError
import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

class SocketAsyncTimeout(
	private val socket: Socket

) : AsyncTimeout() {
	public override fun newTimeoutException(cause: IOException?): IOException {
		return SocketTimeoutException("timeout").apply { cause?.let { initCause(it) } }
	}

	override fun timedOut() {
		try {
			socket.close()
		} catch (e: Exception) {
			logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
		} catch (e: AssertionError) {
			// Only the Android getsockname assertion is logged and swallowed; any other
			// AssertionError propagates.
			if (!e.isAndroidGetsocknameError) throw e
			logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
		}
	}
}
