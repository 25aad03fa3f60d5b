package onboarding

import prefs.OnboardingPreferences

/** Use case that checks the onboarding, over the onboarding preferences. */
class CheckOnboardingUseCase(
    val onboardingPreferences: OnboardingPreferences,
)
