/*
 * Describes the startup data kept on the device (legal links, tips, country, the registration
 * email flag and a Stripe key) and how country info is saved or cleared.
 */
package cache

import app.startup.PolicyLinks
import country.info.CountryInfo
import tips.TipsOptions

interface StartupDataCache {
    fun getTermsOfService(): String?
    fun getTips(): TipsOptions?
    fun saveLegalDocuments(policyLinks: PolicyLinks)
    fun getPrivacyPolicy(): String?
    fun getCountry() : String
    fun setCountry(country: String)
    fun isEmailRequiredInRegistrationFlow(): Boolean
    suspend fun saveInfo(countryInfo: CountryInfo)
    suspend fun clear()
    fun getStripePublishableKey(): String?
}
