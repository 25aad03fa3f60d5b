// Stand-in for Groupie's GroupAdapter (com.xwray.groupie), which no registry serves at the
// versions tried. A RecyclerView adapter over a list of groups: it flattens them into items,
// inflates each item's layout, binds and unbinds items, and diffs old against new on update.
package com.xwray.groupie

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors

open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>(), GroupDataObserver {

    private val groups = mutableListOf<Group>()

    // The item that last reported each view type, used to inflate and create its holder.
    private val itemsByViewType = mutableMapOf<Int, Item<*>>()

    // Bumped on every update, so a slower async diff cannot overwrite a newer list.
    private var generation = 0

    /** Whether [update] works out what changed (the app's adapter factory sets it) or redraws all. */
    var diffUpdates: Boolean = true

    /** Told when a clickable item's row is clicked; the callers name it three ways. */
    var listener: OnItemClickListener? = null

    var itemClickListener: OnItemClickListener?
        get() = listener
        set(value) {
            listener = value
        }

    var clickListener: OnItemClickListener?
        get() = listener
        set(value) {
            listener = value
        }

    private fun flatten(from: List<Group>): List<Item<*>> =
        from.flatMap { group -> List(group.getItemCount()) { group.getItem(it) } }

    private fun items(): List<Item<*>> = flatten(groups)

    private fun getItem(position: Int): Item<*> = items()[position]

    override fun getItemCount(): Int = groups.sumOf { it.getItemCount() }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        itemsByViewType[item.getViewType()] = item
        return item.getViewType()
    }

    override fun getItemId(position: Int): Long = getItem(position).getId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = itemsByViewType[viewType]
            ?: items().firstOrNull { it.getViewType() == viewType }
            ?: throw IllegalStateException("No item for view type $viewType")
        val view = LayoutInflater.from(parent.context).inflate(item.getLayout(), parent, false)
        @Suppress("UNCHECKED_CAST")
        return item.createViewHolder(view) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        // Before the item binds, so a click listener the item puts on its row stays.
        clearClick(holder)
        item.bindHolder(holder, position, payloads)
        // Only with a listener, so an item that handles its own row's clicks keeps them.
        if (listener != null && item.isClickable()) {
            holder.itemView.setOnClickListener { view -> listener?.onItemClick(item, view) }
            holder.clickSetByAdapter = true
        }
    }

    override fun onViewRecycled(holder: VH) {
        holder.item?.unbindHolder(holder)
        clearClick(holder)
    }

    // Takes off only a click listener this adapter put on the row.
    private fun clearClick(holder: VH) {
        if (holder.clickSetByAdapter) {
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
            holder.clickSetByAdapter = false
        }
    }

    /** Replaces the groups; with [diffUpdates] the RecyclerView is told only what changed. */
    fun update(newGroups: Collection<Group>) {
        generation++
        val newList = newGroups.toList()
        if (!diffUpdates) {
            setGroups(newList)
            notifyDataSetChanged()
            return
        }
        val result = DiffUtil.calculateDiff(DiffCallback(items(), flatten(newList)))
        apply(newList, result)
    }

    /** Like [update]; [detectMoves] tells the diff to look for moved items too. */
    fun update(newGroups: Collection<Group>, detectMoves: Boolean) {
        generation++
        val newList = newGroups.toList()
        val result = DiffUtil.calculateDiff(DiffCallback(items(), flatten(newList)), detectMoves)
        apply(newList, result)
    }

    fun replaceItems(newGroups: Collection<Group>, detectMoves: Boolean) = update(newGroups, detectMoves)

    fun setItems(newGroups: Collection<Group>) = update(newGroups)

    fun submit(newGroups: Collection<Group>) = update(newGroups)

    fun submitItems(newGroups: List<Group>, detectMoves: Boolean, listener: OnAsyncUpdateListener?) =
        updateAsync(newGroups, detectMoves, listener)

    /**
     * Shows [newGroups]: with [animate], through the async diff (rows move, fade and change);
     * without, the whole list is swapped at once. Either way [listener] is told when it is done.
     */
    fun submitList(newGroups: List<Group>, animate: Boolean, listener: OnAsyncUpdateListener?) {
        if (animate) {
            updateAsync(newGroups, true, listener)
        } else {
            generation++
            setGroups(newGroups.toList())
            notifyDataSetChanged()
            listener?.onUpdateComplete()
        }
    }

    /** Removes every group. */
    fun clear() {
        generation++
        val count = itemCount
        setGroups(emptyList())
        notifyItemRangeRemoved(0, count)
    }

    /** Appends [newGroups] after the groups already shown. */
    fun addAll(newGroups: Collection<Group>) {
        generation++
        val start = itemCount
        setGroups(groups + newGroups)
        notifyItemRangeInserted(start, itemCount - start)
    }

    /**
     * Like [update], but the diff is worked out off the main thread; the new groups are put in
     * place on the main thread, after which [listener] is told.
     */
    fun updateAsync(newGroups: List<Group>, detectMoves: Boolean, listener: OnAsyncUpdateListener?) {
        val started = ++generation
        val oldItems = items()
        val newList = newGroups.toList()
        val newItems = flatten(newList)
        DIFF_EXECUTOR.execute {
            val result = DiffUtil.calculateDiff(DiffCallback(oldItems, newItems), detectMoves)
            MAIN.post {
                if (started == generation) {
                    apply(newList, result)
                    listener?.onUpdateComplete()
                }
            }
        }
    }

    private fun apply(newGroups: List<Group>, result: DiffUtil.DiffResult) {
        setGroups(newGroups)
        result.dispatchUpdatesTo(this)
    }

    private fun setGroups(newGroups: List<Group>) {
        groups.forEach { it.unregisterGroupDataObserver(this) }
        groups.clear()
        groups.addAll(newGroups)
        groups.forEach { it.registerGroupDataObserver(this) }
    }

    override fun onItemChanged(group: Group, position: Int) {
        var start = 0
        for (g in groups) {
            if (g === group) {
                notifyItemChanged(start + position)
                return
            }
            start += g.getItemCount()
        }
    }

    private class DiffCallback(val old: List<Item<*>>, val new: List<Item<*>>) : DiffUtil.Callback() {
        override fun getOldListSize() = old.size
        override fun getNewListSize() = new.size
        override fun areItemsTheSame(oldPos: Int, newPos: Int) = new[newPos].isSameAs(old[oldPos])
        override fun areContentsTheSame(oldPos: Int, newPos: Int) = new[newPos].hasSameContentAs(old[oldPos])
        override fun getChangePayload(oldPos: Int, newPos: Int) = old[oldPos].getChangePayload(new[newPos])
    }

    private companion object {
        val DIFF_EXECUTOR = Executors.newSingleThreadExecutor { r -> Thread(r, "groupie-diff").apply { isDaemon = true } }
        val MAIN = Handler(Looper.getMainLooper())
    }
}
