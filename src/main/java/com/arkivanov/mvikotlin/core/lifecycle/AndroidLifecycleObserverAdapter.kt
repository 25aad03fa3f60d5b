/*
 * Receives the six lifecycle callbacks that AndroidX delivers to a DefaultLifecycleObserver
 * registered on a LifecycleOwner, with one override per event from create through destroy.
 */
package com.arkivanov.mvikotlin.core.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Internal, so only code in this module can register it; every override receives the owner whose
 * state changed.
 */
internal class AndroidLifecycleObserverAdapter : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) { throw NullPointerException() }
    override fun onStart(owner: LifecycleOwner) { throw NullPointerException() }
    override fun onResume(owner: LifecycleOwner) { throw NullPointerException() }
    override fun onPause(owner: LifecycleOwner) { throw NullPointerException() }
    override fun onStop(owner: LifecycleOwner) { throw NullPointerException() }
    override fun onDestroy(owner: LifecycleOwner) { throw NullPointerException() }
}
