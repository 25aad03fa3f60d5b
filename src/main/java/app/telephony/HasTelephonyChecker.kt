/*
 * Acts as a feature flag that is on only when the device has both a TelephonyManager service and
 * the telephony system feature. The first answer is cached.
 */
package app.telephony

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import androidx.core.content.getSystemService
import app.flags.FeatureFlag

internal class HasTelephonyChecker(
    private val context: Context,
) : FeatureFlag {

    /**
     * Null until the first isEnabled call, then holds that result for the object's lifetime.
     */
    private var cachedResult: Boolean? = null

    override fun isEnabled(): Boolean =
        cachedResult ?: run {
            // A missing TelephonyManager or telephony feature means the device has no telephony
            (context.getSystemService<TelephonyManager>() != null &&
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY))
                .also { cachedResult = it }
        }
}
