/*
 * Acts on a link-carrying intent once IntentResultParser has classified it. A recognised link
 * becomes an Action that is routed. A failed one shows a non-cancellable dialog offering an
 * update, a cancelled one posts a fragment result, and a dismissed one ends the flow. initialize
 * must run first, because it stores the weak references to the activity, NavController and
 * coroutine scope that every later step reads; once those are cleared, the steps silently do
 * nothing. A link routed while logged out can be saved in the key-value store for
 * processStoredLink to replay later.
 */
package deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import app.api.KeyValueStore
import app.coroutines.ChannelHelpers
import session.SessionCache
import app.update.AppUpdateManagerHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import deeplink.result.DeepLinkResult
import deeplink.result.IntentResultParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.obdavo.app.R
import util.log.Logger2
import java.lang.ref.WeakReference

class DeepLinkHandler(
    private val cache: SessionCache,
    private val preference: KeyValueStore,
    private val logFactory: Logger2,
    private val notifyHandler: ChannelHelpers,
    private val intentParser: IntentResultParser,
    private val router: DeepLinkRouter,
) {

    private val linkParser = DeepLinkMapper(logFactory)
    /**
     * Public so the dialog listeners can reach the same controller. The weak reference does not
     * keep it alive.
     */
    var navController: WeakReference<NavController>? = null
    private var fragmentActivity: WeakReference<AppCompatActivity>? = null
    private var currentLifecycleScope: WeakReference<CoroutineScope>? = null
    /**
     * Runs only when handling ends without a successful route: Cancel, a false result from
     * handleDeepLink, Dismissed, or an empty stored link. It then runs once and is dropped.
     */
    private var pendingCallback: (() -> Unit)? = null

    suspend fun initialize(
        intent: Intent?,
        fragmentActivity: AppCompatActivity,
        navController: NavController,
        lifecycleScope: CoroutineScope,
        onDeepLinkRecognized: () -> Unit = {},
    ) {
        this.navController = WeakReference(navController)
        this.fragmentActivity = WeakReference(fragmentActivity)
        this.currentLifecycleScope = WeakReference(lifecycleScope)
        this.pendingCallback = onDeepLinkRecognized
        // Each initialize discards any link saved by an earlier session, so processStoredLink
        // afterwards finds nothing unless a new one is saved.
        preference.put("key_deep_link", "")

        checkProviders(intent)
    }

    suspend fun checkProviders(intent: Intent?) {
        val activity = fragmentActivity?.get() ?: return
        // An explicitly passed intent wins. Otherwise the activity's own intent is used, and a
        // collected activity stops everything.
        val i = intent ?: activity.intent ?: return
        onRecognizingResult(intentParser.parse(i))
    }

    private fun onRecognizingResult(x: DeepLinkResult) {
        when (x) {
            is DeepLinkResult.Recognized -> {
                var action = x.uri?.let { linkParser.handleUri(it) }
                // Fallback for links the mapper does not know: a uri with host login and
                // payload=abc becomes SilentLogin("abc").
                if (action == null) {
                    x.uri?.takeIf { it.host == "login" }
                        ?.run { getQueryParameter("payload") }
                        ?.let { Action.SilentLogin(it) }
                        ?.run { action = this }
                }
                if (action == null)
                    // A null uri, or one matching neither form, ends as Cancel, which only fires
                    // the pending callback.
                    action = Action.Cancel
                when (action) {
                    Action.Cancel -> clearPendingCallback()
                    else -> currentLifecycleScope?.get()?.launch {
                        if (!handleDeepLink(action!!, x.uri))
                            clearPendingCallback()
                    }
                }
            }

            is DeepLinkResult.Failed -> fragmentActivity?.get()?.run {
                val title = getString(R.string.dialog_link_not_supported_title)
                val msg = getString(R.string.dialog_link_not_supported_message)
                val btnName = getString(R.string.dialog_button_update)
                val btnCancel = getString(R.string.dialog_button_cancel)
                val clickListenerPositive = UpdateClickListener(this@DeepLinkHandler, this)
                val clickListenerCancel = CancelClickListener(this@DeepLinkHandler, this)

                // Not cancellable, so the dialog closes only through the update or cancel button.
                with(MaterialAlertDialogBuilder(this).create()) {
                    if (title.isNotEmpty()) setTitle(title)
                    setCancelable(false)
                    setMessage(msg)
                    setButton(AlertDialog.BUTTON_POSITIVE, btnName, clickListenerPositive)
                    setButton(AlertDialog.BUTTON_NEGATIVE, btnCancel, clickListenerCancel)
                    show()
                }
            }

            is DeepLinkResult.Cancelled ->
                fragmentActivity?.get()?.supportFragmentManager?.run {
                    // Hands the other screens a result bundle under this request key instead of
                    // handling the link here.
                    setFragmentResult("multibanco_payment", AppUpdateManagerHolder.Companion.createResultBundle())
                }

            is DeepLinkResult.Dismissed -> {
                clearPendingCallback()
            }
        }
    }

    /**
     * True only when the activity was started with the restart_for_deep_link action.
     */
    fun isRestartForDeepLink(activity: Activity) =
        activity.intent.action == "restart_for_deep_link"

    private suspend fun handleDeepLink(result: Action, uri: Uri?): Boolean {
        // SilentLogin always counts as handled after notifying the channel helper. Any other
        // action takes the router's verdict, or false if the activity or NavController is gone.
        val respect =
            (if (result is Action.SilentLogin)
                run {
                    notifyHandler.onRequiresSilentLogin(result.jsonUser)
                    true
                }
            else fragmentActivity?.get()?.run {
                navController?.get().let { nv ->
                    if (nv == null) return@let false
                    else {
                        // Save app links action if user had not log in at the moment
                        if (!cache.isLoggedIn && result.enabled) {
                            preference.put("key_deep_link", uri.toString())
                        }
                        router.handleDeepLink(
                            action = result,
                            activity = this,
                            navController = nv
                        )
                    }
                }
            }
                ?: false)
        // Only a handled link clears the intent data; a failed one leaves it in place.
        if (respect) fragmentActivity?.get()?.intent?.setData(Uri.EMPTY)
        return respect
    }

    /**
     * Replays a link saved while the user was logged out. It reads and empties the stored value in
     * one pass, so each saved link is offered only once.
     */
    fun processStoredLink(onDeepLinkRecognized: () -> Unit) {
        pendingCallback = onDeepLinkRecognized

        val key = "key_deep_link"
        val uri = Uri.parse(preference.get(key, ""))
        preference.put(key, "")

        logFactory.withTag("DeepLinkHandler").warn("$uri")

        // An empty stored value parses to a blank uri, so the callback fires at once.
        if (uri.toString().isBlank())
            clearPendingCallback()
        else {
            // Goes through the same recognition path, so if the user is still logged out an
            // enabled action is saved again.
            onRecognizingResult(DeepLinkResult.Recognized(uri))
        }
    }

    private fun clearPendingCallback() {
        // Invoked before clearing, and the reference is nulled afterwards, so a second call is a
        // no-op.
        pendingCallback?.invoke()
        pendingCallback = null
    }

}
