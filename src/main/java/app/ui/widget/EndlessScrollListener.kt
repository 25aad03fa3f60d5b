/*
 * Fires paging callbacks when the user scrolls close to the end of a RecyclerView. Each onScrolled
 * compares the layout manager's item count with the count seen last time. A larger count ends the
 * pending load, and a smaller one resets paging. Once no load is pending and the last visible
 * position comes within visibleThreshold of the end, it calls onLoadMore with the next page number
 * and marks a load as pending until the count grows again.
 */
package app.ui.widget

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessScrollListener : RecyclerView.OnScrollListener {

    private var visibleThreshold = 5
    private var currentPage = 0
    private var previousTotal = 0
    private var loading = true
    private var layoutManager: RecyclerView.LayoutManager

    constructor(layoutManager: GridLayoutManager) {
        this.layoutManager = layoutManager
        // In a grid the threshold counts whole rows, so a spanCount of 3 makes it 15 items.
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: LinearLayoutManager) {
        this.layoutManager = layoutManager
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount

        var lastVisibleItemPosition = 0
        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions =
                    (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
                // get maximum element within the list
                lastVisibleItemPosition = lastVisibleItemPositions.maxOrNull()!!
            }
            is GridLayoutManager -> {
                lastVisibleItemPosition =
                    (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                lastVisibleItemPosition =
                    (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        }

        // A shrinking list starts paging again from page 0; if the list becomes empty, a load is
        // marked pending, so the next non-empty count clears it instead of requesting a page.
        if (totalItemCount < previousTotal) {
            this.currentPage = 0
            this.previousTotal = totalItemCount
            if (totalItemCount == 0) {
                this.loading = true
            }
        }

        // Because loading starts true and previousTotal starts at 0, the first non-empty count
        // only clears the flag and records the total.
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }

        // With 20 items and a threshold of 5, a last visible position of 15 gives 20 > 20, which
        // is false; a position of 16 gives 21 > 20, so page 1 is requested.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, recyclerView)
            loading = true
        }
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}
