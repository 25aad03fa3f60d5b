/*
 * Implements VersionProvider by returning the same constant version string on every call.
 */
package app.version

import app.build.VersionProvider

class AppVersion : VersionProvider {
    override fun getVersion(): String {
        return "2.62.0"
    }
}
