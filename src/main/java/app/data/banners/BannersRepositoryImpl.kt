/*
 * Serves the searchProducts call by fetching banners for the query from the banner API and mapping
 * each one to a subscription model. Referral banners become paid subscriptions priced by their
 * discount and currency. Subscription banners become typed subscriptions. A failed API call is
 * rewrapped and passed through adaptError with moshi and converter.
 */
package app.data.banners

import api.BannerApi
import app.api.SearchApi
import app.subscription.model.PaidSubscription
import app.subscription.model.Subscription
import app.subscription.model.SubscriptionType
import app.subscription.model.TypedSubscription
import app.subscription.model.UnknownSubscription
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import com.squareup.moshi.Moshi
import result.Result
import app.ui.extensions2.adaptError
import ua.obdavo.data.model.banners.NetworkBanner
import util.log.Logger2

class BannersRepositoryImpl(
    private val api: BannerApi,
    private val moshi: Moshi,
    private val converter: Logger2,
) : SearchApi {
    override suspend fun searchProducts(query: String): Result<List<Subscription>> {
        // The list is mapped in order, so its positions match the banners returned by the API.
        return when (val response = api.getBanners(query)) {
            is Result.Success -> Result.Success(response.data.map { banner ->
                when (banner) {
                    is NetworkBanner.Referral -> {
                        val payload = banner.payload
                        // The referral discount becomes the amount, and Currency.XXX is given to
                        // fromCode as the default for the payload's currency code.
                        PaidSubscription(
                            type = SubscriptionType.REFERRAL,
                            amount = CurrencyAmount.fromNumber(
                                payload.discount,
                                Currency.fromCode(payload.currencyCode, Currency.XXX)
                            )
                        )
                    }
                    is NetworkBanner.Subscription -> {
                        // Subscription banners carry no amount here; only the type is set.
                        TypedSubscription(
                            SubscriptionType.SUBSCRIPTION
                        )
                    }
                    else -> {
                        // Other banner types become the shared unknown object, so the result
                        // still has one entry per banner.
                        UnknownSubscription
                    }
                }
            })
            is Result.Failure -> Result.Failure(response.throwable).adaptError(moshi, converter)
        }
    }
}
