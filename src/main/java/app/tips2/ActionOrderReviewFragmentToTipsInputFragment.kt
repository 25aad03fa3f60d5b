/*
 * Navigation directions from the order review screen to the tips input screen, carrying the
 * minimum and maximum tip amounts. Each read of the arguments getter builds a new Bundle holding
 * both amounts under their own keys.
 */
package app.tips2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selronix.model.CurrencyAmount
import java.io.Serializable
import ua.obdavo.app.R

data class ActionOrderReviewFragmentToTipsInputFragment(val tipsMinValue: CurrencyAmount, val tipsMaxValue: CurrencyAmount) :
    NavDirections {
    override val actionId: Int get() =
        R.id.action_orderReviewFragment_to_tipsInputFragment

    /**
     * The receiving screen must read the amounts back under the keys tips_min_value and
     * tips_max_value.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // CurrencyAmount is checked by reflection, and Parcelable is tried before Serializable; if
        // the type is neither, reading the arguments throws.
        if (Parcelable::class.java.isAssignableFrom(CurrencyAmount::class.java)) {
            result.putParcelable("tips_min_value", this.tipsMinValue as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CurrencyAmount::class.java)) {
            result.putSerializable("tips_min_value", this.tipsMinValue as Serializable)
        } else {
            throw UnsupportedOperationException(CurrencyAmount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CurrencyAmount::class.java)) {
            result.putParcelable("tips_max_value", this.tipsMaxValue as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CurrencyAmount::class.java)) {
            result.putSerializable("tips_max_value", this.tipsMaxValue as Serializable)
        } else {
            throw UnsupportedOperationException(CurrencyAmount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
