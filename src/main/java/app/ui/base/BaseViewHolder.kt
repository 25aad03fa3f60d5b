/*
 * Base for holders that follow a view binding's lifetime: the binding is stored when ready and
 * cleared when destroyed, and the onAttached and onDetached hooks fire after each. Context and
 * lifecycle lookups go through the stored binding, so outside that window they return null, or
 * throw for requireContext. The other lifecycle callbacks are empty defaults.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.lifecycleScope
import screen.ViewBindingListener
import java.util.concurrent.atomic.AtomicReference
import ua.obdavo.app.R

abstract class BaseViewHolder<T : ViewBinding> : ViewBindingListener<T> {

    /**
     * AtomicReference makes the set and clear visible to readers on other threads.
     */
    val viewRef = AtomicReference<T?>()

    override fun onBindingReady(binding: T, savedState: Bundle?) {
        // Stored before onAttached so subclasses can call findContext or findLifecycleOwner inside
        // it.
        viewRef.set(binding)
        onAttached(binding)
    }

    override fun onBindingDestroying(binding: T) {
        // Cleared before onDetached, so context lookups inside onDetached return null; use the
        // binding argument there.
        viewRef.set(null)
        onDetached(binding)
    }

    override fun onStarted() {}

    override fun onStopped() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onViewDestroyed() {}

    override fun onCreated(savedState: Bundle?) {}

    override fun onDestroyed() {}

    override fun onSaveState(outState: Bundle) {}

    fun findContext(): Context? = viewRef.get()?.root?.context

    fun requireContext(): Context =
        findContext() ?: throw NullPointerException("Context is null. Called out of view creation.")

    /**
     * Climbs from the root view through its View parents, reading the view-tree lifecycle tag. It
     * stops at the first owner found or at a non-View parent, and returns that owner's
     * lifecycleScope, or null.
     */
    fun findLifecycleOwner(): LifecycleCoroutineScope? {
        val view = viewRef.get()?.root ?: return null
        var lifecycleOwner = view.getTag(R.id.view_tree_lifecycle_owner) as LifecycleOwner?
        if (lifecycleOwner == null) {
            var parent = view.parent
            while (lifecycleOwner == null && parent is View) {
                lifecycleOwner = parent.getTag(R.id.view_tree_lifecycle_owner) as LifecycleOwner?
                parent = parent.parent
            }
        }
        return lifecycleOwner?.lifecycleScope
    }

    open fun onAttached(binding: T) {}

    open fun onDetached(binding: T) {}
}
