package placedetection

import android.os.Bundle

/**
 * The check that the navigation arguments classes run before reading a key from their bundle.
 */
object BundleArgsValidator {

    /**
     * Sets the args class's class loader on the bundle, so Parcelable and Serializable values can
     * be read back, and tells whether the bundle holds key. bundleName only names the bundle.
     */
    @JvmStatic
    fun hasArgument(bundle: Bundle, bundleName: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
