/*
 * App-level helpers: finding a two-letter country code from the SIM, then the network, then the
 * locale; mapping the device language onto the same nine languages that getSupportedLocales lists,
 * with English as the default; attaching clickable spans; fragment helpers for the host activity,
 * the view lifecycle scope and navigation that logs failures; and setting a help-center locale.
 */
package app.ui.extensions

import android.content.Context
import android.os.Build
import android.content.res.Resources
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import timber.log.Timber
import zendesk.support.Support
import java.util.Locale

/**
 * Each source is accepted only when it is exactly two characters. Uppercasing uses Locale.ENGLISH
 * so the result does not depend on the default locale. Returns null when no source qualifies.
 */
fun getSimCountryCode(context: Context): String? {
    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    // telephony manager sim country (if supported by signal carrier)
    val simCountry = tm.simCountryIso

    // The length check also rejects the empty string, so an empty value falls through to the next
    // source.
    if (simCountry != null && simCountry.length == 2) {
        // valid iso code
        return simCountry.uppercase(Locale.ENGLISH)
    }

    // telephony manager network country (cdma)
    var networkCountry: String? = null

    // On CDMA phones the country comes from a system property read through reflection. Any
    // failure, such as a missing class or method or a value that is too short or not numeric, is
    // logged and leaves networkCountry null.
    if (tm.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
        try {
            val systemPropertyClass = Class.forName("android.os.SystemProperties")
            val getMethod = systemPropertyClass.getMethod("get", String::class.java)

            (getMethod.invoke(systemPropertyClass, "ro.cdma.home.operator.numeric") as String)
                .let {
                    // Only the first three characters are parsed as an integer. A code outside the
                    // listed ones gives null, so the locale fallback is used.
                    networkCountry = when (it.substring(0, 3).toInt()) {
                        202 -> "GR" // Greece
                        204 -> "NL" // Netherlands
                        208 -> "FR" // France
                        214 -> "ES" // Spain
                        216 -> "HU" // Hungary
                        244 -> "FI" // Finland
                        255 -> "UA" // Ukraine
                        268 -> "PT" // Portugal
                        280 -> "CY" // Cyprus
                        else -> null
                    }
                }
        } catch (e: Exception) {
            Timber.e(e)
        }
    } else {
        // telephony manager network country (if supported by signal carrier)
        networkCountry = tm.networkCountryIso
    }

    // networkCountry is a var assigned inside a lambda, so Kotlin cannot smart-cast it, and safe
    // calls are still needed after the null check.
    if (networkCountry != null && networkCountry?.length == 2) {
        // valid iso code
        return networkCountry?.uppercase(Locale.ENGLISH)
    }

    // locale country
    val locale =
        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        ) {
            // From API 24 the first entry of the locale list is used. Older versions read the
            // single deprecated locale field.
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }
    val localeCountry = locale.country

    // A locale that has a language but no region has an empty country, so the function returns
    // null here.
    if (localeCountry != null && localeCountry.length == 2) {
        // valid iso code
        return localeCountry.uppercase(Locale.ENGLISH)
    }

    return null
}

fun getDeviceLanguage(): String {
    // The !! throws if the system locale list is empty. Any language not listed maps to "en", for
    // example "de" gives "en".
    val deviceLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]!!
    return when (deviceLocale.language) {
        "uk" -> "uk" // Ukrainian
        "es" -> "es" // Spanish ES
        "fr" -> "fr" // French
        "hu" -> "hu" // Hungarian
        "nl" -> "nl" // Dutch
        "pt" -> "pt" // Portuguese
        "el" -> "el" // Greek
        "ru" -> "ru" // Russian
        else -> "en"
    }
}

/**
 * Mutates and returns the same SpannableString. The clicked text is read from start to end when
 * the click happens. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
 */
fun setClickableSpan(
    spannable: SpannableString,
    start: Int,
    end: Int,
    underline: Boolean = true,
    onClick: (String?) -> Unit,
): SpannableString {
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke(spannable.subSequence(start, end).toString())
        }

        override fun updateDrawState(ds: TextPaint) {
            // Keeps the default link styling and overrides only the underline.
            super.updateDrawState(ds)
            ds.isUnderlineText = underline
        }
    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

/**
 * Throws IllegalStateException when the fragment has no activity (from requireActivity) or when
 * the activity is not an AppCompatActivity.
 */
fun Fragment.requireMainActivity(): AppCompatActivity {
    val activity = requireActivity()
    return activity as? AppCompatActivity
        ?: throw IllegalStateException("${this::class.java} is not child of AppCompatActivity")
}

fun getSupportedLocales(): List<Locale> {
    // add supported languages here
    return listOf(
        Locale("en", "GB"),
        Locale("uk", "UA"),
        Locale("ru", "RU"),
        Locale("nl", "NL"),
        Locale("el", "GR"),
        Locale("fr", "FR"),
        Locale("pt", "PT"),
        Locale("hu", "HU"),
        Locale("es", "ES")
    )
}

/**
 * Tied to the fragment's view lifecycle. Reading it while there is no view throws, because
 * viewLifecycleOwner is unavailable then.
 */
val Fragment.viewLifecycleScope get() = viewLifecycleOwner.lifecycleScope

fun Fragment.navigateSafely(directions: NavDirections) {
    // Any exception from navigate, such as a destination that cannot be reached from the current
    // one, is logged and swallowed.
    runCatching { findNavController().navigate(directions) }
        .onFailure { Timber.e(it) }
}

fun Support.setHelpCenterLanguage(language: String) {
    // Locale.UK.language is "en", so "en" becomes en-GB and "nl" gets the NL region. Every other
    // code becomes a locale with a language only.
    val locale = when (language) {
        Locale.UK.language -> Locale.UK
        "nl" -> Locale("nl", "NL")
        else -> Locale(language)
    }
    setHelpCenterLocaleOverride(locale)
}
