package ua.obdavo.app.utils.extension.coroutines

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Collects in the owner's lifecycle scope, suspended while the owner is below STARTED and cancelled
 * when it is destroyed.
 */
fun <T> Flow<T>.collectWhenStarted(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    lifecycleOwner.lifecycleScope.launchWhenStarted {
        collect { action(it) }
    }

/**
 * Like collectWhenStarted, but suspended while the owner is below RESUMED.
 */
fun <T> Flow<T>.collectWhenResumed(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    lifecycleOwner.lifecycleScope.launchWhenResumed {
        collect { action(it) }
    }
