package feedbackmodel

import adapter.ListRow
import app.api.ShipmentApi
import app.ui.feedback.RatingCommentsItem
import app.ui.feedback.RatingHeaderItem
import app.ui.feedback.SubscriptionItem
import app.ui2.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import result.Result
import ua.obdavo.domain.models.Supplier

/**
 * The reviews of one supplier, page by page: the rating header first, then each review after a
 * divider.
 */
class SupplierFeedbackViewModel(
    private val reviewRepository: ShipmentApi
) : BaseViewModel() {

    lateinit var supplier: Supplier

    /**
     * Next page to request, starting at 1; advanced only after a successful load.
     */
    var page = 1

    val state = MutableStateFlow<List<ListRow<*>>>(emptyList())

    private var loadJob: Job? = null

    suspend fun fetchPage() {
        val result = reviewRepository.getShipments(supplier.id!!, page, PAGE_SIZE)
        if (result is Result.Success) {
            page++
            val rows = state.value.ifEmpty { listOf(RatingHeaderItem(supplier)) }.toMutableList()
            result.data.forEach { review ->
                rows.add(SubscriptionItem(0))
                rows.add(RatingCommentsItem(review))
            }
            state.value = rows
        }
        if (result is Result.Failure) {
            onError(result.exception)
        }
    }

    /**
     * Loads the next page unless one is still loading.
     */
    fun load() {
        if (loadJob?.isActive == true) return
        loadJob = launchBlock { fetchPage() }
    }

    companion object {
        const val PAGE_SIZE = 40
    }
}
