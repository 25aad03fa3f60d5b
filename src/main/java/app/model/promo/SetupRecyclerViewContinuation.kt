/*
 * Wires the order list RecyclerView: a linear layout, an endless scroll listener that requests
 * further pages, a capped recycled pool, and the fragment's adapter, created once and reused.
 */
package app.model.promo

import adapters.ListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SwipeListBinding
import app.ui.widget.EndlessScrollListener
import ua.obdavo.app.ui.profile.order.list.OrderListFragment

fun setupRecyclerView(fragment: OrderListFragment, binding: SwipeListBinding) {
        val layoutManager = LinearLayoutManager(binding.rvOrderListContent.context)
        binding.rvOrderListContent.layoutManager = layoutManager
        binding.rvOrderListContent.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                binding.rvOrderListContent.stopScroll()
                fragment.showLoading(false)
                //request next page
                val viewModel = fragment.listViewModel
                viewModel.launchBlock {
                    // Requests page + 1; for example page 2 from the listener fetches page 3.
                    loadOrdersForNextPage(viewModel, page + 1)
                }
            }
        })
        // keep at most two recycled views of view type -1
        binding.rvOrderListContent.recycledViewPool.setMaxRecycledViews(-1, 2)

        // The adapter is kept on the fragment, so a later call reuses it and its rows instead of
        // starting empty.
        if (fragment.adapter == null) {
            fragment.adapter = ListAdapter()
        }
        binding.rvOrderListContent.adapter = fragment.adapter
    }
