// Stand-in for Play Core 1.x's SplitInstallManager (com.google.android.play.core.splitinstall),
// which no registry serves at the versions tried. There is no Play Store here to download language
// splits: the installed languages are those the app's own resources hold, and an install of any
// other fails ("not available"), so no session starts and the listeners registered (kept as given)
// are never told of one.
package com.google.android.play.core.splitinstall

import android.content.Context
import com.google.android.play.core.tasks.FinishedTask
import com.google.android.play.core.tasks.Task
import java.util.Locale

class SplitInstallManager(private val context: Context) {

    private val listeners = mutableSetOf<SplitInstallStateUpdatedListener>()

    /** The listeners registered and not yet unregistered. */
    val registeredListeners: Set<SplitInstallStateUpdatedListener>
        get() = synchronized(listeners) { listeners.toSet() }

    /** The language codes (such as "en") of the locales the app's resources hold. */
    val installedLanguages: Set<String>
        get() = context.resources.assets.locales
            .map { Locale.forLanguageTag(it).language }
            .filter { it.isNotEmpty() }
            .toSet()

    fun registerListener(listener: SplitInstallStateUpdatedListener) {
        synchronized(listeners) { listeners += listener }
    }

    fun unregisterListener(listener: SplitInstallStateUpdatedListener) {
        synchronized(listeners) { listeners -= listener }
    }

    /** Answers with the session id on success; here it always fails, there being no Play Store. */
    fun startInstall(request: SplitInstallRequest): Task<Int> =
        FinishedTask.failed(
            IllegalStateException("Split install is not available: no Play Store (${request.languages})")
        )
}
