// Stand-in for Play Core 1.x's SplitInstallSessionState
// (com.google.android.play.core.splitinstall), which no registry serves at the versions tried: an
// install session's id and its status (a SplitInstallSessionStatus value).
package com.google.android.play.core.splitinstall

class SplitInstallSessionState(
    private val sessionId: Int,
    private val status: Int,
) {
    fun sessionId(): Int = sessionId

    fun status(): Int = status
}
