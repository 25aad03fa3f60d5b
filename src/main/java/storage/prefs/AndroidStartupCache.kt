/*
 * Keeps startup data in two private SharedPreferences files. Country info written by saveInfo goes
 * to startup_cache, while legal links and the country go to startup_info_cache. Suspend methods
 * switch to the given dispatcher before committing, and the other setters commit synchronously on
 * the caller's thread. Tips are stored as Moshi JSON and read back through the same adapter.
 */
package storage.prefs

import android.annotation.SuppressLint
import android.content.Context
import app.startup.PolicyLinks
import cache.StartupDataCache
import com.squareup.moshi.Moshi
import country.info.CountryInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tips.TipsOptions

@SuppressLint("ApplySharedPref")
class AndroidStartupCache(
    context: Context,
    private val moshi: Moshi,
    private val dispatcher: CoroutineDispatcher
) : StartupDataCache {
    private val startupPrefs = context.getSharedPreferences("startup_cache", Context.MODE_PRIVATE)
    private val startupInfoPrefs =
        context.getSharedPreferences("startup_info_cache", Context.MODE_PRIVATE)

    override suspend fun clear() {
        withContext(dispatcher) {
            // Only startup_cache is wiped, so the country and the legal links survive a clear.
            startupPrefs.edit().clear().commit()
        }
    }

    override suspend fun saveInfo(countryInfo: CountryInfo) {
        withContext(dispatcher) {
            // Each value is committed in its own edit, so the four writes are not atomic. A null
            // phone list removes the key.
            startupPrefs.edit().putStringSet(
                "support_phones",
                countryInfo.supportPhoneNumbers?.toSet()
            ).commit()
            startupPrefs.edit()
                .putString("tips", moshi.adapter(TipsOptions::class.java).toJson(countryInfo.tips))
                .commit()
            startupPrefs.edit()
                .putBoolean("email_required_in_registration_flow", countryInfo.emailRequired)
                .commit()
            startupPrefs.edit().putString("stripe_publishable_key", countryInfo.stripe?.publishableKey)
                .commit()
        }
    }

    override fun getTermsOfService(): String? {
        return startupInfoPrefs.getString("terms_of_service", null)
    }

    override fun getTips(): TipsOptions? {
        // The elvis returns null before the adapter runs when no tips were ever saved.
        return moshi.adapter(TipsOptions::class.java).fromJson(
            startupPrefs.getString(
                "tips", null
            ) ?: return null)
    }

    override fun saveLegalDocuments(policyLinks: PolicyLinks) {
        startupInfoPrefs.edit()
            .putString("privacy_policy", policyLinks.privacyPolicy).commit()
        startupInfoPrefs.edit()
            .putString("terms_of_service", policyLinks.termsOfService).commit()
    }

    override fun getPrivacyPolicy(): String? {
        return startupInfoPrefs.getString("privacy_policy", null)
    }

    override fun getCountry(): String {
        // An unset country reads as an empty string, never null.
        return startupInfoPrefs.getString("country", "") ?: ""
    }

    override fun getStripePublishableKey(): String? {
        return startupPrefs.getString("stripe_publishable_key", null)
    }

    override fun setCountry(country: String) {
        startupInfoPrefs.edit().putString("country", country).commit()
    }

    override fun isEmailRequiredInRegistrationFlow(): Boolean {
        // False until saveInfo has stored a value.
        return startupPrefs.getBoolean("email_required_in_registration_flow", false)
    }
}
