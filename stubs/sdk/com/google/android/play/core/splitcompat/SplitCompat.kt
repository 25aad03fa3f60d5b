// Stand-in for Play Core 1.x's SplitCompat (com.google.android.play.core.splitcompat), which no
// registry serves at the versions tried. No splits are ever installed here (see
// SplitInstallManager), so an activity has no split code or resources to take in and this
// succeeds with nothing to do.
package com.google.android.play.core.splitcompat

import android.app.Activity

object SplitCompat {

    @JvmStatic
    fun installActivity(activity: Activity): Boolean = true
}
