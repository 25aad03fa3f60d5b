// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (com.google.firebase.dynamiclinks),
// which no registry serves at the versions tried: the deep link a dynamic link carries and the
// lowest app version code that may open it.
package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData(
    val link: Uri?,
    val minimumAppVersion: Int,
)
