package app.analytics

import app.analytics11.AnalyticsEventBuilder
import app.analytics.events.ChangeCountryCode
import app.analytics.events.ClickAboutSignUpScreen
import app.analytics.events.ClickGetCall
import app.analytics.events.ClickResendCode
import app.analytics.events.ClickSettingSignUpScreen
import app.analytics.events.ClickSupportSignUpScreen
import app.analytics.events.SubmitMobileNumber
import app.analytics.events.SubmitVerificationCode
import app.analytics.events.ViewMobileVerificationScreen
import app.analytics.events.ViewSignupScreen
import app.analytics.mapper.AnalyticsEvent
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Chooses the Firebase event builder for a domain event by its name.
 */
object FirebaseEventMapper : AnalyticsEvent {
    /**
     * Names must match exactly, case included. Any name not listed yields null, so no builder is
     * created for it.
     */
    override fun toEvent(domainEvent: Event, firebaseAnalytics: FirebaseAnalytics): AnalyticsEventBuilder? = when (domainEvent.name) {
        "change_country_code" -> ChangeCountryCode(domainEvent, firebaseAnalytics)
        "click_about_signup_screen" -> ClickAboutSignUpScreen(domainEvent, firebaseAnalytics)
        "click_get_call" -> ClickGetCall(domainEvent, firebaseAnalytics)
        "click_resend_code" -> ClickResendCode(domainEvent, firebaseAnalytics)
        "click_settings_signup_screen" -> ClickSettingSignUpScreen(domainEvent, firebaseAnalytics)
        "click_support_signup_screen" -> ClickSupportSignUpScreen(domainEvent, firebaseAnalytics)
        "submit_mobile_number" -> SubmitMobileNumber(domainEvent, firebaseAnalytics)
        "submit_verification_code" -> SubmitVerificationCode(domainEvent, firebaseAnalytics)
        "view_mobile_verification_screen" -> ViewMobileVerificationScreen(domainEvent, firebaseAnalytics)
        "view_signup_screen" -> ViewSignupScreen(domainEvent, firebaseAnalytics)
        else -> null
    }
}
