/*
 * Holds optional privacy-policy and terms-of-service links; either may be null.
 */
package app.startup

data class PolicyLinks(
    val privacyPolicy: String?,
    val termsOfService: String?
)
