/*
 * Declares a single switch that reports whether a feature is enabled.
 */
package app.flags

interface FeatureFlag {
    fun isEnabled(): Boolean
}
