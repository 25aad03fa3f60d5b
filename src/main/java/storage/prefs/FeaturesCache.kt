/*
 * Saves feature switches in a private SharedPreferences file. Only the bonuses switch is written
 * here, and apply() returns before the write reaches disk.
 */
package storage.prefs

import android.content.Context

internal class FeaturesCache(context: Context) : app.feature.FeatureCache {
        private val prefs =
            context.getSharedPreferences(
                cache_features,
                Context.MODE_PRIVATE
            )

        override fun setBonusesEnabled(enabled: Boolean) {
            prefs.edit().putBoolean(key_feature_bonuses, enabled).apply()
        }

    companion object {

        private const val cache_features: String = "features_cache_name"
        private const val key_feature_bonuses = "feature_bonuses"
    }
}
