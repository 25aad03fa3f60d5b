/*
 * Shows search shortcut filters as square tiles with a title and an image, and sends the tapped
 * Filter to the required constructor callback. Rows are inflated from item_shortcut, and their
 * views are gathered into a four-view binding. Its first slot is the square root, which is also
 * the holder's item view. Images load through Coil, with one drawable shown while loading, on
 * failure, and when images or its firstUrl is null.
 */
package app.ui.lists

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.PromoBlockDeliveryBinding
import coil.load
import ua.obdavo.app.R
import ua.obdavo.app.utils.views.SquareFrameLayout
import ua.obdavo.domain.models.Filter

class ShortcutAdapter(private val onShortcutClick: (Filter) -> Unit) :
    RecyclerView.Adapter<ShortcutAdapter.ShortcutViewHolder>(),
    Clearable {
    val items: ArrayList<Filter> = arrayListOf()

    override fun clear() {
        // Size is read before clearing so the removed range covers every old row.
        val size = items.size
        items.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
        val item = items[position]

        with(holder.binding) {
            (first as SquareFrameLayout).setOnClickListener { onShortcutClick(item) }
            (fourth as TextView).text = item.title
            (third as AppCompatImageView).load(item.images?.firstUrl) {
                crossfade(true)
                placeholder(R.drawable.img_seacrch_shortcut_placeholder)
                error(R.drawable.img_seacrch_shortcut_placeholder)
                fallback(R.drawable.img_seacrch_shortcut_placeholder)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_shortcut, parent, false)
        // The root must be a SquareFrameLayout; any other root type fails with ClassCastException
        // before any child is looked up.
        val layout = view as SquareFrameLayout
        // missingId tracks the lookup in progress, so a present image with a missing title reports
        // tv_item_shortcut.
        var missingId = R.id.iv_item_shortcut
        val image = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_item_shortcut)
        if (image != null) {
            missingId = R.id.tv_item_shortcut
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.tv_item_shortcut)
            if (title != null) {
                return ShortcutViewHolder(
                    PromoBlockDeliveryBinding(layout, layout, image, title)
                )
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    class ShortcutViewHolder(val binding: PromoBlockDeliveryBinding) :
        RecyclerView.ViewHolder(binding.first as SquareFrameLayout)
}
