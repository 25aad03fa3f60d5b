/*
 * Logs each lifecycle callback of a bottom sheet fragment at warn level, tagged with the concrete
 * subclass's simple name. Loggers arrive by injection in onAttach, so no callback can log before
 * that point.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import util.log.Logger2
import javax.inject.Inject

/**
 * Please attach fragment to context BEFORE using, logger will not work before attachment!
 *
 * It logs every lifecycle callback.
 */
abstract class LoggingBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var uiLogger: Logger2

    @Inject
    lateinit var fallbackLogger: Logger2

    val TAG = javaClass.simpleName

    /**
     * Re-derived on every access from uiLogger, which throws while it is still uninitialized.
     */
    private val log get() = uiLogger.withTag(TAG)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        log.warn("onActivityCreated")
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        // Injection must come before the first log call, since log reads the lateinit uiLogger.
        AndroidSupportInjection.inject(this)
        log.warn("onAttach")
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Here super runs first, unlike the other callbacks, which log before delegating.
        super.onCreate(savedInstanceState)
        log.warn("onCreate")

    }

    override fun onDestroy() {
        log.warn("onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        log.warn("onDestroyView")
        super.onDestroyView()
    }

    override fun onDetach() {
        log.warn("onDetach")
        super.onDetach()
    }

    override fun onResume() {
        log.warn("onResume")
        super.onResume()
    }

    override fun onStart() {
        log.warn("onStart")
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        log.warn("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }
}
