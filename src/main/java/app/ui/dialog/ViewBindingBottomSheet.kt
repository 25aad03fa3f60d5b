/*
 * Base bottom sheet that inflates a given layout, asks subclasses to build a typed binding from it
 * and hands that binding over once the view is created. The binding lives from onCreateView to
 * onDestroyView. createBinding runs during inflation and onBindingReady during onViewCreated, so
 * subclasses can rely on a non-null binding there.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.lifecycleScope
import dagger.android.support.AndroidSupportInjection
import app.ui.extensions.setLightNavigationBar
import util.log.Logger2
import ua.obdavo.app.R
import javax.inject.Inject

abstract class ViewBindingBottomSheet<T : ViewBinding>(
    @LayoutRes private val layoutRes: Int,
) : BottomSheetDialogFragment() {

    /**
     * Null outside the view's lifetime; read it through requireBinding when it must be present.
     */
    var binding: T? = null
        private set

    @Inject
    lateinit var uiLogger: Logger2
    protected val scope by lazy {
        lifecycleScope
    }

    /**
     * Throws when called before onCreateView or after onDestroyView.
     */
    fun requireBinding() = binding ?: throw NullPointerException(
        "Binding is null. Called out of view creation."
    )

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    // Inflated with the client theme, not with the given inflater's context.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = LayoutInflater.from(ContextThemeWrapper(activity, R.style.Theme_Rocket_Client))
        .inflate(layoutRes, container, false)?.also {
            binding = createBinding(it)
        }

    abstract fun createBinding(view: View): T

    fun dismissDialog() = dismiss()

    open fun onBindingReady(
        binding: T,
        view: View,
        savedInstanceState: Bundle?,
    ) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the views are not held once the fragment's view is gone.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Skipped silently when no view is present.
        binding?.root?.setLightNavigationBar(value = true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        requireBinding().let {
            onBindingReady(
                binding = it,
                view = view,
                savedInstanceState = savedInstanceState,
            )
        }
    }

    companion object {

        val TAG = javaClass.simpleName
    }
}
