package referral

import android.content.Context
import com.selronix.model.CurrencyAmount
import formatting.format
import ua.obdavo.app.R
import ua.obdavo.app.ui.step.payload.Step
import ua.obdavo.app.ui.step.payload.TextType

/**
 * Steps of the referral "how it works" explanation, with the discount and the minimal order
 * amount formatted into their texts.
 */
class ReferralInstructionProvider(private val context: Context) {

    fun getExplanation(discount: CurrencyAmount, minPrice: CurrencyAmount): List<Step> {
        val discountText = discount.format(context)
        val minPriceText = minPrice.format(context)
        return listOf(
            Step(
                title = TextType.fromResId(R.string.profile_details_referral_promo_how_to_share_title),
                description = TextType.fromResIdAndArgs(
                    R.string.profile_details_referral_promo_how_to_share_description,
                    listOf(discountText)
                )
            ),
            Step(
                title = TextType.fromResId(R.string.profile_details_referral_promo_how_to_order_title),
                description = TextType.fromResIdAndArgs(
                    R.string.profile_details_referral_promo_how_to_order_description,
                    listOf(minPriceText)
                )
            ),
            Step(
                title = TextType.fromResId(R.string.profile_details_referral_promo_how_to_reward_title),
                description = TextType.fromResIdAndArgs(
                    R.string.profile_details_referral_promo_how_to_reward_description,
                    listOf(discountText)
                )
            )
        )
    }
}
