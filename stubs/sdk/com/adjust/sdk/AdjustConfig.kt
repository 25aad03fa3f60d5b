// Stand-in for the Adjust SDK's AdjustConfig (com.adjust.sdk), which no registry serves at the
// versions tried: the app's context, its Adjust app token and the environment name.
package com.adjust.sdk

import android.content.Context

class AdjustConfig(
    val context: Context,
    val appToken: String,
    val environment: String,
)
