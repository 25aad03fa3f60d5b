// Stand-in for Groupie (com.xwray.groupie), which no registry serves at the versions tried.
// Written from this project's callers: a group is a run of items shown by a GroupAdapter.
package com.xwray.groupie

interface Group {
    fun getItemCount(): Int

    fun getItem(position: Int): Item<*>

    fun registerGroupDataObserver(observer: GroupDataObserver)

    fun unregisterGroupDataObserver(observer: GroupDataObserver)
}

/** Told by a group when its items change, so the adapter can notify the RecyclerView. */
interface GroupDataObserver {
    fun onItemChanged(group: Group, position: Int)
}
