package jo

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import dagger.android.support.AndroidSupportInjection
import screen.SystemBarStyle

/**
 * A dialog that inflates its layout, binds it with [createBinding] and fills it in [bindContent].
 * In onStart the window takes [width] and [height] and the system bar colours.
 */
abstract class BindingFragment<T : ViewBinding> : DialogFragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    open val systemUiConfig: SystemBarStyle
        get() = SystemBarStyle()

    open val width: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    open val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    /** Colour values (not resources); by default those of [systemUiConfig]. */
    open val statusBarColor: Int
        get() = ContextCompat.getColor(requireContext(), systemUiConfig.statusBarColor)

    open val navigationBarColor: Int
        get() = ContextCompat.getColor(requireContext(), systemUiConfig.navigationBarColor)

    abstract fun createBinding(view: View): T

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    open fun T.bindContent(v: View, savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createBinding(view).bindContent(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(width, height)
            window.statusBarColor = statusBarColor
            window.navigationBarColor = navigationBarColor
        }
    }
}
