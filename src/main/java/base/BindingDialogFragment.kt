package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import dagger.android.support.AndroidSupportInjection

/**
 * A dialog inflated from layoutRes; the binding is set from onCreateView until onDestroyView.
 */
abstract class BindingDialogFragment<T : ViewBinding>(
    @LayoutRes private val layoutRes: Int,
) : DialogFragment() {

    var binding: T? = null
        private set

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(layoutRes, container, false).also {
        binding = createBinding(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { onBindingCreated(it, view, savedInstanceState) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    protected abstract fun createBinding(view: View): T

    protected open fun onBindingCreated(binding: T, view: View, savedInstanceState: Bundle?) {
    }
}
