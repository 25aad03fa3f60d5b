// Stand-in for Groupie's OnAsyncUpdateListener (com.xwray.groupie), which no registry serves at
// the versions tried. Told when GroupAdapter.updateAsync has put the new groups in place.
package com.xwray.groupie

fun interface OnAsyncUpdateListener {
    fun onUpdateComplete()
}
