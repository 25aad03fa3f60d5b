/*
 * Loads the context a promo code is judged against (the minimum amount, the pending order, its
 * supplier, the subscription charge and a past-code count) and then exposes the paged promo codes,
 * each tagged as usable or not. loadContent fills the private context fields on an IO coroutine
 * and only then moves promocodesState to Data. stateScreen switches on that state, so the paged
 * list reaches the screen only after the context is in place. The paging source reports the active
 * count, loadContent sets the archive count, and totalsAndRestrictionStats combines the two.
 */
package app.payment.promocodes

import app.cart.usecase.CartUseCase
import app.model.address.SearchSupplierUseCase
import app.order2.PendingOrder
import app.profile.model.Charge
import app.subscription.usecase.GetUserSubscriptionStateUseCase
import app.ui2.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.selronix.model.CurrencyAmount
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import ar.AvailablePromocodesPagingSource
import promo.PromoCode
import promocodes.PromocodeViewModel
import promocodes.PromocodesScreenViewState
import promocode.usecase.AvailablePromoHolder
import promocode.usecase.GetMinAmountToUsePromocodeUseCase
import promocode2.PromocodeWithUsability
import promocode2.Usability
import ua.obdavo.domain.models.Supplier

/**
 * ViewModel determines whether promocode is usable or not.
 */
class PromocodesViewModel(
    private val getMinAmountToUsePromocodeUseCase: GetMinAmountToUsePromocodeUseCase,
    private val getAvailablePromocodesUseCase: AvailablePromoHolder,
    private val promoRulesChecker: PromoRepository,
    private val getPendingOrderUseCase: CartUseCase,
    private val searchSupplierUseCase: SearchSupplierUseCase,
    private val getUserSubscriptionStateUseCase: GetUserSubscriptionStateUseCase,
) : BaseViewModel() {

    /**
     * Written by loadContent and read by obtainPromocodeUsability for every item. They stay null
     * if the load fails before reaching them, or if the order or supplier lookup finds nothing.
     */
    private var pendingOrder: PendingOrder? = null
    private var supplier: Supplier? = null
    private var subscriptionState: Charge? = null
    val promocodesState = MutableStateFlow<PromocodesState>(PromocodesState.Loading)
    /** Count of active promo codes, as the paging source reports it with each page. */
    val activeCountFlow = MutableStateFlow<Int?>(null)
    /** Count of past promo codes, loaded with the content. */
    private val archiveCountFlow = MutableStateFlow<Int?>(null)
    /** Active and past totals for the header; null until both counts are known. */
    val totalsAndRestrictionStats: Flow<PromocodesStats?> =
        combine(activeCountFlow, archiveCountFlow) { active, archive ->
            if (active == null || archive == null) null
            else PromocodesStats(PromocodesTotal(active), PromocodesTotal(archive))
        }
    /**
     * Keeps loadContent from starting a second load while one is running. onError joins this job,
     * so a paging error is written after loadContent's final Data assignment and is not
     * overwritten by it.
     */
    private var loadJob: Job? = null

    sealed class PromocodesState {

        object Loading : PromocodesState()

        data class Data(
            val minAmountToUsePromocode: CurrencyAmount,
        ) : PromocodesState()

        data class Error(
            var throwable: Throwable,
        ) : PromocodesState()
    }

    /**
     * Although this is lazy, the property at 107 reads its value during construction, so the Pager
     * is built when the ViewModel is created.
     */
    private val promocodesPagingDataFlow = lazy {
        // Pages are keyed from 1 and hold three codes each, including the first load. The supplier
        // is read each time a new paging source is built, so a source built before loadContent
        // sets it receives 0L.
        Pager(
            config = PagingConfig(
                pageSize = 3,
                enablePlaceholders = false,
                initialLoadSize = 3,
            ),
            initialKey = 1,
            pagingSourceFactory = {
                AvailablePromocodesPagingSource(
                    getAvailablePromocodesUseCase = getAvailablePromocodesUseCase,
                    getMinAmountToUsePromocode = {
                        activeCountFlow.value = it
                    },
                    onError = {
                        launchBlock {
                            loadJob?.join()

                            promocodesState.value = PromocodesState.Error(it)
                        }
                    },
                    supplierId = supplier?.id ?: 0L,
                )
            },
        ).flow
    }

    /**
     * cachedIn comes before map, so the cache holds raw PromoCode items. Usability is computed
     * again for each collector, using whatever context fields exist at that moment.
     */
    val promocodesPagingData: Flow<PagingData<PromocodeWithUsability>> = promocodesPagingDataFlow.value
        .cachedIn(scope + Dispatchers.IO)
        .map { pagingData ->
            pagingData.map { obtainPromocodeUsability(it) }
        }

    /**
     * A LiveData view of the same mapped flow.
     */
    val promocodesLiveData: LiveData<PagingData<PromocodeWithUsability>> = promocodesPagingData.asLiveData()

    /** The screen's state: the paged promo codes once the rules amount is loaded. */
    val stateScreen: Flow<PromocodesScreenViewState> = promocodesState.flatMapLatest { state ->
        when (state) {
            is PromocodesState.Loading -> flowOf(PromocodesScreenViewState.Loading)
            is PromocodesState.Data -> promocodesPagingData.map { pagingData ->
                PromocodesScreenViewState.Success(pagingData, state.minAmountToUsePromocode)
            }
            is PromocodesState.Error -> flowOf(PromocodesScreenViewState.Error(state.throwable))
        }
    }

    override fun onCleared() {
        super.onCleared()
        loadJob?.cancel()
    }

    fun loadContent() {
        // A job that has finished, failed or been cancelled is not active, so a later call can
        // reload.
        if (loadJob?.isActive == true) return
        // Compares against the value it has just read, so this normally just sets Loading.
        promocodesState.compareAndSet(promocodesState.value, PromocodesState.Loading)

        loadJob = scope.launch(Dispatchers.IO) {
            val minAmountResult: Result<CurrencyAmount> = try {
                Result.Success(getMinAmountToUsePromocodeUseCase.getMinAmount())
            } catch (e: Throwable) {
                Result.Failure(e)
            }

            // On failure the state becomes Error and the coroutine stops here, so the order,
            // supplier, subscription and archive count from any earlier load stay unchanged.
            val result = when (val res = minAmountResult) {
                is Result.Failure -> {
                    promocodesState.value = PromocodesState.Error(res.throwable)
                    return@launch
                }
                is Result.Success -> PromocodesState.Data(res.value)
            }

            pendingOrder = getPendingOrderUseCase.getPendingOrder()
            // Null when there is no pending order, when the order has no supplierId, or when the
            // search result holds no value.
            supplier = pendingOrder?.supplierId?.let {
                val result = searchSupplierUseCase(
                    categoryId = null,
                    query = null,
                    areaId = null,
                    sort = null,
                    supplierIds = listOf(it),
                )
                result.getOrNull()
            }
            subscriptionState = getUserSubscriptionStateUseCase()
            // Asks for page 1 with a page size of 1 only to learn the number of past codes. If the
            // page has no totalCount, its data size is used, which gives 0 or 1. A failed call
            // sets null, which keeps the totals null.
            val archivePage = getAvailablePromocodesUseCase.promoRepository.getProductsPage(1, 1, PromocodeViewModel.PastStatuses)
            archiveCountFlow.value = archivePage.getOrNull()?.let { it.totalCount ?: it.data.size }
            // Set last so that Data appears only after every context field above has been
            // assigned.
            promocodesState.value = result
        }
    }

    /**
     * Resolves one code against the cached context. If no subscription state is cached yet, it is
     * fetched again for this item. A PromoPending result becomes Usable; any other state becomes
     * Unusable and carries that state with it.
     */
    private suspend fun obtainPromocodeUsability(promocode: PromoCode): PromocodeWithUsability {
        val promoState = promoRulesChecker.resolvePromo(
            promoCode = promocode,
            order = pendingOrder,
            supplier = supplier,
            charge = subscriptionState ?: getUserSubscriptionStateUseCase(),
        )
        return when (promoState) {
            PromoState.PromoPending -> {
                PromocodeWithUsability(promocode, Usability.Usable)
            }

            else -> {
                PromocodeWithUsability(promocode, Usability.Unusable(promoState))
            }
        }
    }
}
