package promocodes

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.widget.EndlessScrollListener
import ua.obdavo.app.ui.profile.promocodes.PromocodeFragment

/** Launches a paginated fetch of the next active promocodes page on scroll. */
class PromocodeScrollListener(
    private val recyclerView: RecyclerView,
    manager: LinearLayoutManager,
    private val fragment: PromocodeFragment,
) : EndlessScrollListener(manager) {

    /**
     * Ignores page and totalItemsCount, because loadNextPage only receives the promocode type.
     */
    override fun onLoadMore(
        page: Int, totalItemsCount: Int, view: RecyclerView,
    ) {
        fragment.viewModel.run {
            // Loads ACTIVE pages only; PromocodeLoadMoreListener handles PAST ones.
            launchBlock { loadNextPage(PromocodeType.ACTIVE) }
        }
        // stop further scrolling during the loading
        recyclerView.stopScroll()
    }
}
