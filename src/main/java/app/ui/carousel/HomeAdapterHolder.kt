/*
 * Builds and recycles the home screen's carousel rows inside one ConcatAdapter that starts with a
 * placeholder. Each paged row is a JobItemHolder: a supplier or recent-orders adapter, fed by a
 * coroutine that collects its pager, between header and footer load-state adapters. A rebuild is
 * expected to run moveAllToScrap, then obtainAdapter for each row, then clearScrap. obtainAdapter
 * takes back a compatible scrapped wrapper or makes a new one, and clearScrap detaches, cancels
 * and forgets the rest. Banner rows are built fresh on each call and not tracked.
 */
package app.ui.carousel

import supplier.category.adapter.BaseListAdapter
import supplier.category.adapter.CardLoadStateAdapter
import supplier.category.adapter.CategoryHolder
import supplier.category.adapter.ItemHolderBase
import supplier.category.adapter.JobItemHolder
import supplier.category.adapter.SupplierAdapter
import supplier.category.adapter.SupplierListener
import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap
import androidx.paging.CombinedLoadStates
import androidx.paging.cachedIn
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.tips.DeliveryOptionsState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.log.Logger2
import app.payment.Discount
import app.recentorders.RecentOrdersAdapter
import app.subscription.model.PaidSubscription
import app.subscription.model.TypedSubscription
import app.ui.banner.BannerAdapter
import app.ui.banner.ReferralBannerItem
import app.ui.banner.SubscriptionBannerItem
import ua.obdavo.domain.models.DeliveryTime
import ua.obdavo.domain.models.Order
import ua.obdavo.domain.models.Supplier
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.BannersParams
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.RecentOrderParams
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierParams

class HomeAdapterHolder(
    private val scrollStateRegistry: ScrollStateRegistry,
    private val pagingDataProvider: PagingDataProvider,
    private val logger: Logger2
) {
    /**
     * Read when each adapter is built, so adapters made before it is set get null.
     */
    var adapterFactory: SupplierListener? = null

    /**
     * Bookkeeping for one wrapper. attached tells whether its outer adapter was added to
     * concatAdapter, which decides reuse in obtainAdapter and removal in clearScrap.
     */
    class AttachedState(
        val adapter: ItemHolderBase,
        val job: Job?,
        val attached: Boolean
    )

    /**
     * Stays first in concatAdapter, since clearScrap removes only wrappers' outer adapters.
     */
    val placeholderAdapter = CarouselAdapter(scrollStates = scrollStateRegistry)

    val concatAdapter = ConcatAdapter(ConcatAdapter.Config.DEFAULT, placeholderAdapter)

    /**
     * One pool shared by all paged rows; each banner row gets its own.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Wrappers in use since the last moveAllToScrap. scrap holds the earlier ones until
     * obtainAdapter takes them back or clearScrap disposes of them.
     */
    private val wrappers = ArrayMap<ItemKey, AttachedState>()
    private val scrap = ArrayMap<ItemKey, AttachedState>()

    fun clearScrap() {
        /**
         * Copied before clearing, so scrap is already empty even if a step in the loop throws.
         */
        val scraps = scrap.values.toList()

        scrap.clear()
        logger.withTag("HomeAdapterHolder").warn("Wrappers left in scrap: ${scraps.size}")
        if (scraps.isEmpty()) {
            return
        }

        logger.withTag("HomeAdapterHolder").warn("Clearing scrap...")
        for (state in scraps) {
            // Detached wrappers were never added, so they need no removal.
            if (state.attached) {
                concatAdapter.removeAdapter(state.adapter.layoutManager)
            }
            val job = state.job
            if (job != null && !job.isCancelled && !job.isCompleted) {
                job.cancel(CancellationException("Scrap adapter cleared."))
            }
            // Drops the saved scroll state held under this wrapper's params.
            scrollStateRegistry.states.remove(state.adapter.params)
        }
        logger.withTag("HomeAdapterHolder").warn("Scrap cleared.")
    }

    fun createAdapter(
        supplierParams: ItemKey,
        adapterParams: AdapterParams,
        detached: Boolean,
        index: Int,
        categoryName: String,
        discount: Discount?
    ): JobItemHolder {
        logger.withTag("HomeAdapterHolder").warn("Creating new adapter wrapper for params: $supplierParams")

        // Each supported key type gets its paged adapter and a collecting job; any other ItemKey
        // throws IllegalStateException.
        val (wrapper, wrapperJob) = when (supplierParams) {
            is SupplierParams -> {
                // States without a delivery time pass null, which getDeliveryTimeMillis turns into
                // the current time.
                val adapter = SupplierAdapter(
                    supplierParams,
                    adapterFactory,
                    getDeliveryTimeMillis(
                        when (val state = supplierParams.deliveryState) {
                            is DeliveryOptionsState.Correct -> state.deliveryTime
                            is DeliveryOptionsState.UserLocationTooFar -> state.deliveryTime
                            is DeliveryOptionsState.PermissionsNotGranted -> state.deliveryTime
                            else -> null
                        }
                    ),
                    adapterParams,
                    index,
                    categoryName,
                    discount
                )

                val pager = pagingDataProvider.pagingFor<Supplier>(supplierParams)
                // cachedIn(this) ties the paging cache to this coroutine, so cancelling the job
                // ends it. collectLatest drops an unfinished submitData when newer PagingData
                // arrives.
                val job = pagingDataProvider.scope.launch {
                    pager.flow
                        .cachedIn(this)
                        .collectLatest(adapter::submitData)
                }

                // Both branches yield this one pair type for the destructuring above.
                Pair<BaseListAdapter<*, *>, Job>(adapter, job)
            }

            is RecentOrderParams -> {
                val adapter = RecentOrdersAdapter(
                    supplierParams,
                    adapterFactory,
                    adapterParams
                )

                val pager = pagingDataProvider.pagingFor<Order>(supplierParams)
                val job = pagingDataProvider.scope.launch {
                    pager.flow
                        .cachedIn(this)
                        .collectLatest(adapter::submitData)
                }

                Pair<BaseListAdapter<*, *>, Job>(adapter, job)
            }

            else -> error("adapterParams $adapterParams is not supported")
        }

        val headerAdapter = when (supplierParams) {
            is SupplierParams -> {
                CardLoadStateAdapter(adapterParams, 0)
            }

            else -> {
                CardLoadStateAdapter(adapterParams, 1)
            }
        }

        val footerAdapter = CardLoadStateAdapter(
            onRetry = { wrapper.retry() }
        )

        // Not isolating keeps each child's own view type ids, so the pool shared across rows sees
        // the same ids in every row.
        val outerAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            headerAdapter,
            wrapper,
            footerAdapter
        )

        // Header and footer both follow the refresh state of the paged list.
        val listener = { state: CombinedLoadStates ->
            headerAdapter.loadState = state.refresh
            footerAdapter.loadState = state.refresh
        }

        wrapper.addLoadStateListener(listener)

        val jobItemHolder = JobItemHolder(
            adapter = wrapper,
            layoutManager = outerAdapter,
            viewPool = viewPool,
            job = wrapperJob
        )

        // Recorded even when detached, so the wrapper can be scrapped and reused. Only attached
        // wrappers are added to concatAdapter below.
        wrappers[supplierParams] = AttachedState(
            adapter = jobItemHolder,
            job = jobItemHolder.job,
            attached = !detached
        )

        if (!detached) {
            concatAdapter.addAdapter(jobItemHolder.layoutManager)
        }

        return jobItemHolder
    }

    fun obtainAdapter(
        supplierParams: ItemKey,
        adapterParams: AdapterParams,
        detached: Boolean,
        index: Int,
        categoryName: String,
        discount: Discount?
    ): JobItemHolder {
        // Looks only in scrap, so a repeated request for a key already taken in this build creates
        // another wrapper.
        val scrapped = scrap[supplierParams]
        // For example, a scrapped wrapper with attached = true serves detached = false, but not
        // detached = true.
        if (scrapped != null) {
            logger.withTag("HomeAdapterHolder").warn("Found wrapper for same params in scrap: $supplierParams.")
            // A scrapped wrapper is reused only if its attached state matches the request.
            if (detached == !scrapped.attached) {
                logger.withTag("HomeAdapterHolder").warn("Reusing adapter from scrap for params: $supplierParams.")
                // The reused wrapper keeps its running job and, if attached, its place in
                // concatAdapter, so nothing is re-added.
                scrap.remove(supplierParams)
                wrappers[supplierParams] = scrapped
                return scrapped.adapter as JobItemHolder
            }

            // The incompatible wrapper stays in scrap until clearScrap disposes of it.
            logger.withTag("HomeAdapterHolder").warn("Scrapped wrapper in incompatible with requirements: $supplierParams")
        }

        return createAdapter(supplierParams, adapterParams, detached, index, categoryName, discount)
    }

    /**
     * The banner row: a pager over the banners the group holds, which come whole, not paged. A
     * banner with an amount (PaidSubscription) is drawn with it in its title.
     */
    fun obtainBanners(params: BannersParams): Carousel {
        val adapter = BannerAdapter(adapterFactory, AdapterParams.NormalParams())
        adapter.submitList(params.banners.mapNotNull { banner ->
            when (banner) {
                is PaidSubscription -> SubscriptionBannerItem(banner)
                is TypedSubscription -> ReferralBannerItem(banner)
                else -> null
            }
        })
        // Counts every banner in params, including any dropped above: one gives -4, two or more
        // give -5.
        val viewType = if (params.banners.size > 1) -5 else -4
        // A banner row keeps the pool of the first banners it shows. A ConcatAdapter that isolates
        // view types numbers them in the order it meets them, so a new one could bind an old
        // referral view to a subscription banner; unisolated, the banners' own types (-2, -1) hold.
        val banners = ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), adapter)
        return Carousel(viewType, CategoryHolder(params, banners, RecyclerView.RecycledViewPool()))
    }

    fun moveAllToScrap() {
        logger.withTag("HomeAdapterHolder").warn("All wrappers moved to scrap.")
        // The cast picks SimpleArrayMap's putAll, since ArrayMap is also a Map. Attached wrappers
        // stay in concatAdapter until reused or cleared.
        scrap.putAll(wrappers as SimpleArrayMap<out ItemKey, out AttachedState>)
        wrappers.clear()
    }
}

// ASAP delivery, or no time yet, uses the current time; a selected slot uses its own timestamp.
private fun getDeliveryTimeMillis(deliveryTime: DeliveryTime?): Long =
    (deliveryTime as? DeliveryTime.Selected)?.time ?: System.currentTimeMillis()
