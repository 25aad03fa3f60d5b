/*
 * Builds the profile menu as a flow of screen-state lists. Country info and referral settings are
 * loaded once, when buildMenu is called. The order-count flow is then combined with the user flow,
 * so the list is rebuilt whenever either changes. The charge passed in stays fixed for the
 * lifetime of the returned flow.
 */
package app.profile3

import app.api.OrderApi
import kotlinx.coroutines.flow.distinctUntilChanged
import app.build.VersionProvider
import app.profile.model.Charge
import result.Result
import country.info.CountryInfo
import country.GetCountryInfoUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import profile.model.ProfileState
import promo.ReferralSettings
import promocode.usecase.GetReferralSettingsUseCase

/**
 * UseCase for building the profile/menu screen content
 * Combines data from multiple sources and maps to UI state
 */
public class ProfileMenuUseCase(
    private val getProfileFlowUseCase: ProfileCompletionUseCase,
    private val countryInfoUseCase: GetCountryInfoUseCase,
    private val ordersRepository: OrderApi,
    private val appInfoProvider: VersionProvider,
    private val getReferralSettingsUseCase: GetReferralSettingsUseCase,
) {
    suspend fun buildMenu(subscription: Charge): Flow<List<ProfileState>> {
        // Any result other than Success leaves countryInfo null, which hides the Guest, Failure
        // and Logout entries below.
        val countryInfo: CountryInfo? = (countryInfoUseCase() as? Result.Success<CountryInfo>)?.value
        val referralSettings: ReferralSettings? =
            (getReferralSettingsUseCase.getReferralSettings() as? Result.Success<ReferralSettings>)?.value
        
        // Order counts are deduplicated, so an emission with an unchanged size does not rebuild
        // the list. combine emits only after both flows have produced a value.
        return ordersRepository
            .observeOrders()
            .map { it.size }
            .distinctUntilChanged()
            .combine(getProfileFlowUseCase.getProfileFlow()) { count, user ->
                val promocodesEnabled = countryInfo?.promocodesEnabled == true

                // listOfNotNull drops entries that resolved to null and keeps the others in order.
                // A Free charge therefore omits the subscription row.
                listOfNotNull(
                    ProfileState.Header(
                        fullName = user?.fullName.orEmpty(),
                        phone = user?.phone.orEmpty()
                    ),
                    when (subscription) {
                        is Charge.Free -> null
                        else -> ProfileState.Subscription(subscription)
                    },
                    ProfileState.MyOrders(count),
                    ProfileState.Loading,
                    ProfileState.Unauthorized,
                    if (promocodesEnabled) ProfileState.Guest else null,
                    referralSettings?.let { ProfileState.SharePromocode(it) },
                    ProfileState.Empty,
                    countryInfo?.let {
                        ProfileState.Failure
                    },
                    countryInfo?.let {
                        ProfileState.Logout
                    },
                    ProfileState.Version(appInfoProvider.getVersion())
                )
            }
    }

}
