/*
 * Holds the minimum and maximum tip bounds for the tips input screen and rebuilds them from a
 * navigation Bundle. fromBundle reads the minimum first, then the maximum. It throws
 * IllegalArgumentException if a key is absent or holds null, so a returned instance always has
 * both bounds.
 */
package app.tips

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selronix.model.CurrencyAmount
import java.io.Serializable

data class TipsInputFragmentArgs(
    val tipsMinValue: CurrencyAmount,
    val tipsMaxValue: CurrencyAmount
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TipsInputFragmentArgs {
            // The Bundle needs the app's class loader to unparcel a custom CurrencyAmount. Without
            // it, reading the value can fail with a class-not-found error.
            bundle.classLoader = TipsInputFragmentArgs::class.java.classLoader
            val __tipsMinValue: CurrencyAmount?
            if (bundle.containsKey("tips_min_value")) {
                // This checks the class, not the stored value, so it gives the same answer on
                // every call. The UnsupportedOperationException branch is reached only if
                // CurrencyAmount implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(CurrencyAmount::class.java) ||
                    Serializable::class.java.isAssignableFrom(CurrencyAmount::class.java)
                ) {
                    // The cast is to a nullable type so that a stored null gets through and is
                    // reported below. A value of another type throws ClassCastException here
                    // instead.
                    __tipsMinValue = bundle.get("tips_min_value") as CurrencyAmount?
                } else {
                    throw UnsupportedOperationException(
                        CurrencyAmount::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is a different error from a missing key,
                // handled in the else branch.
                if (__tipsMinValue == null) {
                    throw IllegalArgumentException("Argument \"tips_min_value\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tips_min_value\" is missing and does not have an android:defaultValue")
            }
            // The maximum goes through the same steps, so a Bundle missing both keys reports only
            // the minimum.
            val __tipsMaxValue: CurrencyAmount?
            if (bundle.containsKey("tips_max_value")) {
                if (Parcelable::class.java.isAssignableFrom(CurrencyAmount::class.java) ||
                    Serializable::class.java.isAssignableFrom(CurrencyAmount::class.java)
                ) {
                    __tipsMaxValue = bundle.get("tips_max_value") as CurrencyAmount?
                } else {
                    throw UnsupportedOperationException(
                        CurrencyAmount::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__tipsMaxValue == null) {
                    throw IllegalArgumentException("Argument \"tips_max_value\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tips_max_value\" is missing and does not have an android:defaultValue")
            }
            return TipsInputFragmentArgs(
                tipsMinValue = __tipsMinValue,
                tipsMaxValue = __tipsMaxValue
            )
        }
    }
}
