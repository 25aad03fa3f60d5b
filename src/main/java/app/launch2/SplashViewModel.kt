/*
 * Drives the splash screen by fetching the profile, the country info when an address exists and
 * the first active order, then publishing one SplashState to uiState. update() cancels any earlier
 * run and launches a new one that goes through loadData or straight to loadActiveOrder. Both paths
 * end in loadActiveOrder, which picks the final state on the main dispatcher. Failures are passed
 * to onError but do not stop the flow, except that a missing minimum version becomes an Error
 * state.
 */
package app.launch2

import address2.GetDeliveryAddressUseCase
import address2.SaveAddressUseCase
import address2.SetDeliveryAddressUseCase
import app.api.NotificationApi
import country.GetCountryInfoUseCase
import app.feature.FeatureCache
import app.menu.User
import app.order.usecase.OrderListUseCase
import app.profile3.GetProfileUseCase
import result.Result
import apiexception.UnknownApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import session.SessionCacheHolder
import session.SessionCacheWrapper

internal class SplashViewModel(
    featureCache: FeatureCache,
    val startupInfoRepository: NotificationApi,
    val setDeliveryAddressUseCase: SetDeliveryAddressUseCase,
    val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    val setDeliveryTimeUseCase: delivery.SetDeliveryTimeUseCase,
    val saveAddressUseCase: SaveAddressUseCase,
    val countryInfoUseCase: GetCountryInfoUseCase,
    val setBetaDialogAcceptedUseCase: SessionCacheHolder,
    val shouldShowBetaDialogUseCase: SessionCacheWrapper,
    val getProfileUseCase: GetProfileUseCase,
    val getActiveOrdersUseCase: OrderListUseCase,
) : app.ui2.BaseViewModel() {

    /**
     * Starts as Loading, and each run resets it to Loading before loadActiveOrder writes one final
     * state.
     */
    val uiState = MutableStateFlow<SplashState>(SplashState.Loading)

    init {
        featureCache.initialize(true)
    }

    /**
     * A failed notifications call gives null, which loadActiveOrder turns into an Error state.
     */
    private suspend fun getMinApiVersion(): String? {
        return when (val it = startupInfoRepository.getNotifications()) {
            is Result.Failure -> null
            is Result.Success -> it.data.minAppVersion
        }
    }

    private suspend fun hasAddress(): Boolean {
        return getDeliveryAddressUseCase.invokeOptional() != null
    }

    private suspend fun loadActiveOrder() {
        // Only the first order in the returned list is used.
        val activeOrdersResult = getActiveOrdersUseCase.loadOrders(1, 1)

        // A failed order load is reported, but the state is still chosen, with activeOrder left
        // null.
        if (activeOrdersResult is Result.Failure) {
            onError(activeOrdersResult.throwable)
        }

        val activeOrders = (activeOrdersResult as? Result.Success)?.data
        val activeOrder = activeOrders?.data?.firstOrNull()

        // The address and version lookups and the write to uiState all run on the main dispatcher.
        withContext(Dispatchers.Main) {
            val hasAddress = hasAddress()
            val minApiVersion = getMinApiVersion()

            // Beta flavors ask the user to accept the beta agreement first
            val showBetaDialog = "prodVanilla".contains("beta", true)
                    && !shouldShowBetaDialogUseCase.sessionCache.isBetaDialogAccepted()

            // Branch order sets priority: with no version and no address the state is Error, not
            // NavigateToMap.
            uiState.value = when {
                minApiVersion == null -> {
                    SplashState.Error(UnknownApiException())
                }
                showBetaDialog -> {
                    SplashState.ShowAgreement
                }
                !hasAddress -> {
                    SplashState.NavigateToMap
                }
                else -> {
                    // hasAddress is always true here, and the survey flag is false when no profile
                    // has been loaded.
                    SplashState.StartupContent(minApiVersion, activeOrder, hasAddress, profile?.isNeedShowNpsSurvey ?: false)
                }
            }
        }
    }

    /**
     * Kept so that update() can cancel an earlier run before it starts another.
     */
    var updateJob: Job? = null

    private var countryInfoLoaded = false
    private var isInitial = true
    private var profile: User? = null

    suspend fun loadData() {
        uiState.value = SplashState.Loading
        // The profile field changes only on success, so a failed fetch keeps the previous profile.
        val profileResult = getProfileUseCase.fetchProfile(force = false)
        if (profileResult is Result.Success) {
            profile = profileResult.data
        }
        if (profileResult is Result.Failure) {
            onError(profileResult.throwable)
        }

        // Country info is fetched only when an address exists, and the refresh is forced while
        // isInitial is true.
        if (!hasAddress()) {
            loadActiveOrder()
        } else {
            val countryResult = countryInfoUseCase(forceRefresh = isInitial)
            if (countryResult is Result.Failure) {
                countryInfoLoaded = true
            }
            loadActiveOrder()
        }
    }

    fun update() {
        // Cancels the previous run before a new one is launched.
        updateJob?.cancel()

        updateJob = launchBlock {
            uiState.value = SplashState.Loading

            val profileResult = getProfileUseCase.fetchProfile(force = false)
            if (profileResult is Result.Failure) {
                onError(profileResult.throwable)
            }

            // With an address, loadData sets Loading again and fetches the profile a second time.
            if (hasAddress()) {
                loadData()
            } else {
                loadActiveOrder()
            }
        }
    }
}
