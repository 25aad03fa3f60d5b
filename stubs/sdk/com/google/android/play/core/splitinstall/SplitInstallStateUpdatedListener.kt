// Stand-in for Play Core 1.x's SplitInstallStateUpdatedListener
// (com.google.android.play.core.splitinstall), which no registry serves at the versions tried: told
// of each change of an install session's state.
package com.google.android.play.core.splitinstall

fun interface SplitInstallStateUpdatedListener {
    fun onStateUpdate(state: SplitInstallSessionState)
}
