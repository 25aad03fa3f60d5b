package dialog

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import util.log.Logger2
import javax.inject.Inject

/**
 * Dialog whose logger and view model factory the dependency graph fills when it attaches.
 */
abstract class ViewModelDialogFragment : DialogFragment() {

    @Inject
    lateinit var logger: Logger2

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
