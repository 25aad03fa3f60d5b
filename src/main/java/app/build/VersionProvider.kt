package app.build

/**
 * Source of the app's version name, e.g. "2.62.0".
 */
interface VersionProvider {
    fun getVersion(): String
}
