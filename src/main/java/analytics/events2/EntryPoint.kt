/*
 * Names the entry points that EntryPointAnalytics reports as lowercase strings.
 */
package analytics.events2

enum class EntryPoint {
    PROFILE,
    CHECKOUT,
    DEEPLINK,
    UNKNOWN,
}
