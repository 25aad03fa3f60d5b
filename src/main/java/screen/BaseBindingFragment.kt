/*
 * Fragment base that builds a view binding from the inflated view and passes lifecycle callbacks
 * on to registered ViewBindingListeners. The binding exists from onCreateView until onDestroyView.
 * onViewCreated hands it to onBindingCreated, which tells listeners it is ready. On teardown,
 * listeners get the binding before the view is destroyed and onViewDestroyed after the binding is
 * cleared.
 */
package screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import java.util.HashSet

abstract class BaseBindingFragment<T : androidx.viewbinding.ViewBinding> : BaseScreenFragment {

    /**
     * Because this is a HashSet, adding the same listener twice has no effect and addListener
     * returns false. Listeners are not called in a fixed order.
     */
    private val listeners: MutableSet<ViewBindingListener<in T>> = HashSet()

    /**
     * Is null before onCreateView, after onDestroyView, and when super inflated no view.
     */
    var binding: T? = null
        protected set

    protected constructor() : super()

    protected constructor(layoutId: Int) : super(layoutId)

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listeners.forEach {
            it.onCreated(savedInstanceState)
        }
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also { view ->
            if (view != null) {
                // Only set when super inflated a view; without a layout, requireBinding always throws.
                binding = createBinding(view)
            }
        }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        listeners.forEach {
            it.onDestroyed()
        }
    }

    @CallSuper
    override fun onDestroyView() {
        // Runs before super.onDestroyView and before binding is cleared, so listeners can still
        // reach the views to release them.
        listeners.forEach {
            binding?.let { b -> it.onBindingDestroying(b) }
        }
        super.onDestroyView()
        binding = null
        listeners.forEach {
            it.onViewDestroyed()
        }
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        listeners.forEach {
            it.onPause()
        }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        listeners.forEach {
            it.onResume()
        }
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        // Listeners write into outState before super saves it, so their entries go into the same
        // saved Bundle.
        listeners.forEach {
            it.onSaveState(outState)
        }
        super.onSaveInstanceState(outState)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        listeners.forEach {
            it.onStarted()
        }
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        listeners.forEach {
            it.onStopped()
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingCreated(requireBinding, view, savedInstanceState)
    }

    fun addListener(l: ViewBindingListener<in T>): Boolean {
        return listeners.add(l)
    }

    /**
     * Throws NullPointerException whenever binding is null, so call it only while the view exists.
     */
    val requireBinding: T
        get() = binding ?: throw NullPointerException("Binding is null. Called out of view creation.")

    protected abstract fun createBinding(view: View): T

    /**
     * An override must call super, or listeners never receive onBindingReady.
     */
    protected open fun onBindingCreated(binding: T, view: View, savedInstanceState: Bundle?) {
        listeners.forEach {
            it.onBindingReady(binding, savedInstanceState)
        }
    }
}
