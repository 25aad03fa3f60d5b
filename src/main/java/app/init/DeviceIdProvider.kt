/*
 * Reads the platform ANDROID_ID from Settings.Secure, but only on first access to `androidId`;
 * `deviceId` is a process-wide nullable value shared through the companion.
 */
package app.init

import android.app.Application
import android.provider.Settings
import util.log.Logger2

class DeviceIdProvider(
    private val uiLogger: Logger2,
    private val application: Application,
) {

    private val androidId: String by lazy {
        Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
    }

    companion object {
        var deviceId: String? = null
    }
}
