package prefs

/** Preferences of the onboarding, which the onboarding check reads. */
class OnboardingPreferences
