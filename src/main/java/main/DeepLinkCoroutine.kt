/*
 * Passes an incoming intent to the activity's deep link handler, with its nav host's controller
 * and lifecycle scope.
 */
package main

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import ua.obdavo.app.ui.activity.MainActivity

internal suspend fun MainActivity.deepLinkCoroutine(intent: Intent) {
	deepLinkHandler.initialize(
			intent, this, findNavController(binding.navHostFragment.id), lifecycleScope
	)
}
