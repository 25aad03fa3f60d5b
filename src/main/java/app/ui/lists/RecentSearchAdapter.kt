/*
 * Shows recent search strings, one row each, and reports a tapped string through an optional
 * callback. Rows are inflated by hand, and their child views are gathered into a four-view binding
 * that the bind step reads back. The items list is public, and the adapter signals changes only
 * when clear() empties it.
 */
package app.ui.lists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.PromoBlockDeliveryBinding
import ua.obdavo.app.R

class RecentSearchAdapter : RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder>(),
    Clearable {
    val items: MutableList<String> = mutableListOf()
    var onItemClick: ((String) -> Unit)? = null

    override fun clear() {
        // Size is read before clearing so the range matches: five items give
        // notifyItemRangeRemoved(0, 5).
        val size = items.size
        items.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        val item = items[position]

        // Only row 0 shows the fourth view. The listener keeps the string bound here and does
        // nothing while onItemClick is null.
        with(holder.binding) {
            (fourth as View).isVisible = position == 0
            (second as AppCompatTextView).text = item
            root.setOnClickListener { onItemClick?.invoke(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recent_search, parent, false)
        // missingId always names the lookup about to run, so a present title with no bottom line
        // reports v_recent_search_bottom_line.
        var missingId = R.id.tv_recent_search_title
        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_recent_search_title)
        if (title != null) {
            missingId = R.id.v_recent_search_bottom_line
            val bottomLine = ViewBindings.findChildViewById<View>(view, R.id.v_recent_search_bottom_line)
            if (bottomLine != null) {
                missingId = R.id.v_recent_search_top_line
                val topLine = ViewBindings.findChildViewById<View>(view, R.id.v_recent_search_top_line)
                if (topLine != null) {
                    return RecentSearchViewHolder(
                        PromoBlockDeliveryBinding(view as FrameLayout, title, bottomLine, topLine)
                    )
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    class RecentSearchViewHolder(val binding: PromoBlockDeliveryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
