package snackbar

import com.google.android.material.snackbar.ContentViewCallback

/**
 * Content of a transient bar: the bar's content animation calls go to animateIn and animateOut.
 */
interface SnackbarContentCallback : ContentViewCallback {
    fun animateIn(delay: Int, duration: Int)

    fun animateOut(delay: Int, duration: Int)

    override fun animateContentIn(delay: Int, duration: Int) = animateIn(delay, duration)

    override fun animateContentOut(delay: Int, duration: Int) = animateOut(delay, duration)
}
