/*
 * Startup data: a minimum app version plus optional policy links.
 */
package app.startup

data class StartupInfo(
    val minAppVersion: String,
    val policyLinks: PolicyLinks?
)
