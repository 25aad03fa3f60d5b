/*
 * Fragment base that logs lifecycle steps through uiLogger, applies a soft input mode in onStart,
 * and styles the system bars once the view is created. It shows one loading dialog and counts
 * nested show and hide calls, sharing loadingDialog and loadingCount among showLoadingDialog,
 * hideLoadingDialog and hideLoadingDialogImplicit. onDetach resets that state. uiLogger is
 * lateinit, so it must be set before onCreate or its first use throws. Navigation goes through a
 * NavController that is looked up lazily.
 */
package screen

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import app.ui.createLoaderDialog
import app.ui.extensions.setLightNavigationBar
import app.ui.extensions.setLightStatusBar
import app.ui.extensions.setSoftInputModeIfChanged
import fragments.BaseFragment
import ua.obdavo.app.R
import util.log.Logger2

abstract class BaseScreenFragment : BaseFragment {

    /**
     * This is the simple name of the runtime subclass, so each screen logs under its own tag.
     */
    val TAG = this.javaClass.simpleName

    protected constructor()

    protected constructor(layoutRes: Int) : super(layoutRes)

    // -1 keeps the soft input mode declared for the activity in the manifest
    protected open val softInputMode: Int = -1

    /**
     * The controller is found on first access to navController, and
     * NavHostFragment.findNavController throws if this fragment has no NavHost.
     */
    private val navControllerDelegate = lazy { NavHostFragment.findNavController(this) }

    lateinit var internalLogger: Logger2
    lateinit var uiLogger: Logger2
    private var loadingDialog: AlertDialog? = null
    /**
     * Counts showLoadingDialog calls that have not yet been matched by hideLoadingDialog, and
     * never goes below zero.
     */
    private var loadingCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uiLogger.withTag(TAG)?.debug("onCreate")
    }

    override fun onDetach() {
        uiLogger.withTag(TAG)?.debug("onDetach")
        super.onDetach()
        // Dismisses the dialog whatever the count, so a detached fragment does not leave it on
        // screen.
        hideLoadingDialogImplicit()
    }

    override fun onResume() {
        uiLogger.withTag(TAG)?.debug("onResume")
        super.onResume()
    }

    override fun onStart() {
        uiLogger.withTag(TAG)?.debug("onStart")
        super.onStart()
        val activity = requireActivity()
        if (softInputMode != -1) {
            activity.setSoftInputModeIfChanged(softInputMode)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        uiLogger.withTag(TAG)?.debug("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        applySystemBars(view)
    }

    protected open fun applySystemBars(view: View) {
        val style = createSystemBarStyle()
        applySystemUi(view, style)
    }

    private fun applySystemUi(view: View, style: SystemBarStyle) {
        // Clears the three layout flags in SYSTEM_UI_BASE_MASK and keeps all other visibility
        // bits. All three flags are set again only when lightStatusBar is true; with false, they
        // stay cleared.
        val baseFlags = view.systemUiVisibility and SYSTEM_UI_BASE_MASK.inv()

        var flags = baseFlags
        if (style.lightStatusBar) {
            flags = flags or SYSTEM_UI_BASE_MASK
        }
        view.systemUiVisibility = flags

        activity?.run {
            // The style holds color resource ids, which ContextCompat.getColor turns into actual
            // colors here.
            window?.statusBarColor = ContextCompat.getColor(this, style.statusBarColor)
        }
        view.setLightStatusBar(style.statusBarColorMode.isLightIcons)
        activity?.window?.navigationBarColor = ContextCompat.getColor(
            requireContext(),
            style.navigationBarColor
        )
        view.setLightNavigationBar(style.navigationBarColorMode.isLightIcons)
    }

    protected open fun createSystemBarStyle(): SystemBarStyle = SystemBarStyle()

    /**
     * Does nothing when there is no view, which is before onCreateView and after onDestroyView.
     */
    fun refreshSystemBars() {
        view?.let {
            applySystemBars(it)
        }
    }

    /**
     * Only the first call, at count 0, creates and shows the dialog. For example, two calls give
     * count 2 and one dialog. With no activity, nothing is shown and the count stays the same. The
     * count >= 0 check keeps the old value if the increment overflows.
     */
    fun showLoadingDialog() {
        uiLogger.withTag(TAG)?.debug("showLoadingDialog")
        val activity = activity
        if (activity != null) {
            if (loadingCount == 0) {
                loadingDialog = activity.createLoaderDialog()
                loadingDialog?.show()
            }
            val count = loadingCount + 1
            if (count >= 0) {
                loadingCount = count
            }
        }
    }

    /**
     * From a count of 2, this drops to 1 and the dialog stays. From 1 it dismisses the dialog and
     * reaches 0. At 0 it dismisses again and stays at 0.
     */
    fun hideLoadingDialog() {
        uiLogger.withTag(TAG)?.debug("hideLoadingDialog")
        if (loadingCount <= 1) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
        loadingCount = (loadingCount - 1).coerceAtLeast(0)
    }

    /**
     * Drops every pending show at once.
     */
    protected fun hideLoadingDialogImplicit() {
        uiLogger.withTag(TAG)?.debug("hideLoadingDialogImplicit")
        loadingDialog?.dismiss()
        loadingDialog = null
        loadingCount = 0
    }

    open fun navigateTo(fragmentDestination: Int, navDirections: NavDirections) {
        val currentBackStackEntry = navController.currentBackStackEntry
        // Uses -1 when the back stack has no entry, so the comparison below fails and navigate
        // runs.
        val currentDestinationId = currentBackStackEntry?.destination?.id ?: -1

        // When the target is already the current destination, navController.popBackStack() runs
        // instead of navigate, so no second copy is pushed.
        if (fragmentDestination == currentDestinationId) {
            navController.popBackStack()
        } else {
            // Slide animations for entering and exiting, and for the reverse when the stack is
            // popped.
            val navOptions = NavOptions.Builder()
                .setEnterAnim(R.anim.enter_from_left)
                .setExitAnim(R.anim.exit_to_right)
                .setPopEnterAnim(R.anim.enter_from_right)
                .setPopExitAnim(R.anim.exit_to_left)
                .build()
            navController.navigate(navDirections.actionId, navDirections.arguments, navOptions)
        }
    }

    /**
     * Navigates only when the current destination id equals destinationId; otherwise, including
     * when there is no current destination, nothing happens.
     */
    fun navigateIfCurrent(destinationId: Int, navDirections: NavDirections) {
        val currentDest = navController.currentDestination
        val currentDestId = currentDest?.id
        if (currentDestId == destinationId) {
            navController.navigate(navDirections)
        }
    }

    val navController: NavController
        get() = navControllerDelegate.value

    /**
     * Each call makes a new Router around the same navController.
     */
    fun router(): Router = Router(navController)
}

/**
 * The three layout flags that applySystemUi clears, or sets all together.
 */
private const val SYSTEM_UI_BASE_MASK: Int =
    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
