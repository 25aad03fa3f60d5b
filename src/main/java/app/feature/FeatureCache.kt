package app.feature

/**
 * Feature switches kept on the device (storage.prefs.FeaturesCache keeps them in preferences).
 */
interface FeatureCache {
    fun setBonusesEnabled(enabled: Boolean)

    /**
     * Sets the switches at start; bonuses is the only one the app has.
     */
    fun initialize(bonusesEnabled: Boolean) = setBonusesEnabled(bonusesEnabled)
}
