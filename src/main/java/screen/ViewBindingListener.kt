/*
 * Callbacks that BaseBindingFragment forwards from its lifecycle. None of the ten methods has a
 * default body, so an implementer must define all of them.
 */
package screen

import android.os.Bundle

interface ViewBindingListener<T : androidx.viewbinding.ViewBinding> {
    fun onBindingDestroying(binding: T)
    fun onBindingReady(binding: T, savedInstanceState: Bundle?)
    fun onCreated(savedInstanceState: Bundle?)
    fun onDestroyed()
    fun onPause()
    fun onResume()
    fun onSaveState(outState: Bundle)
    fun onStarted()
    fun onStopped()
    fun onViewDestroyed()
}
