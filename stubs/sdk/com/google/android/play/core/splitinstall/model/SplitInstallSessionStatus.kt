// Stand-in for Play Core 1.x's SplitInstallSessionStatus
// (com.google.android.play.core.splitinstall.model), which no registry serves at the versions
// tried: the statuses of an install session that the app tells apart.
package com.google.android.play.core.splitinstall.model

object SplitInstallSessionStatus {
    const val INSTALLED = 5
    const val FAILED = 6
    const val CANCELED = 7
}
