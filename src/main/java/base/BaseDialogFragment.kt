package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import dagger.android.support.AndroidSupportInjection

/**
 * A dialog inflated from layoutRes; subclasses bind their views once the view exists.
 */
abstract class BaseDialogFragment(
    @LayoutRes private val layoutRes: Int,
) : DialogFragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(createBinding(view), view, savedInstanceState)
    }

    fun findNavController(): NavController = NavHostFragment.findNavController(this)

    protected abstract fun createBinding(view: View): ViewBinding

    protected abstract fun bindViews(viewBinding: ViewBinding, view: View, savedInstanceState: Bundle?)
}
