package fragments

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import util.log.Logger2
import javax.inject.Inject

/**
 * Root of the app's fragments: the dependency graph fills these fields when the fragment attaches,
 * and child fragments are injected through androidInjector.
 */
abstract class BaseFragment : Fragment, HasAndroidInjector {

    @Inject
    lateinit var androidInjector: AndroidInjector<Any>

    @Inject
    lateinit var logger: Logger2

    @Inject
    lateinit var errorReporter: Logger2

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    protected constructor() : super()

    protected constructor(@LayoutRes layoutRes: Int) : super(layoutRes)

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
