package sheet

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import util.log.Logger2
import javax.inject.Inject

/**
 * Bottom sheet whose logger the dependency graph fills when it attaches.
 */
abstract class LoggingSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var logger: Logger2

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
