/*
 * Extension helpers for window chrome on Android: switching the light status bar and light
 * navigation bar flags on a view, changing an activity's soft input mode only when it differs, and
 * finding the action bar height in pixels. Each function stands alone and reads or writes the
 * view's or activity's window state directly.
 */
package app.ui.extensions

import android.app.Activity
import android.os.Build
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Does nothing below API 23. Otherwise OR sets the light-status-bar bit and AND with its inverse
 * clears only that bit, so the other system UI flags are kept.
 */
fun View.setLightStatusBar(value: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val flags = systemUiVisibility
        systemUiVisibility = if (value) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

/**
 * Same bit handling as setLightStatusBar, but only on API 26 and later. Below that it does
 * nothing.
 */
fun View.setLightNavigationBar(value: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val flags = systemUiVisibility
        systemUiVisibility = if (value) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }
}

fun Activity.setSoftInputModeIfChanged(mode: Int) {
    // Comparing with the current window attribute first avoids calling setSoftInputMode again with
    // an unchanged value.
    if (mode != window.attributes.softInputMode) {
        window.setSoftInputMode(mode)
    }
}

fun AppCompatActivity.getActionBarHeight(): Int {
    // First try to get the height from the support ActionBar
    supportActionBar?.let { actionBar ->
        actionBar.height.takeIf { it > 0 }?.let { return it }
    }

    // If ActionBar is not available yet or height is 0, read from theme attribute
    val typedValue = TypedValue()
    if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
        // Converts the theme's complex dimension value into whole pixels for the current display
        // density.
        return TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
    }

    // Fallback if attribute cannot be resolved
    return 0
}

/**
 * The map is created on first access, without synchronization, so it must only be touched from one
 * thread.
 */
private val lazyCache by lazy(LazyThreadSafetyMode.NONE) { mutableMapOf<Any, Any>() }
