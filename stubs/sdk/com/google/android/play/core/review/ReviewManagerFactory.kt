// Stand-in for Play Core 1.x's ReviewManagerFactory (com.google.android.play.core.review), which no
// registry serves at the versions tried: hands out the review manager.
package com.google.android.play.core.review

import android.content.Context

object ReviewManagerFactory {

    @JvmStatic
    fun create(context: Context): ReviewManager = ReviewManager()
}
