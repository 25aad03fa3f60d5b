// Stand-in for Groupie's Item (com.xwray.groupie), which no registry serves at the versions
// tried. One row of a GroupAdapter: it names its layout, makes its holder and binds it.
package com.xwray.groupie;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    // Items made without an id get distinct negative ones.
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);

    private final long id;
    private final List<GroupDataObserver> observers = new ArrayList<>();

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    public Item(long id) {
        this.id = id;
    }

    public abstract int getLayout();

    public int getViewType() {
        return getLayout();
    }

    public long getId() {
        return id;
    }

    public boolean isClickable() {
        return true;
    }

    public boolean isLongClickable() {
        return true;
    }

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public abstract void bind(VH viewHolder, int position);

    public void bind(VH viewHolder, int position, List<Object> payloads) {
        bind(viewHolder, position);
    }

    public void unbind(VH viewHolder) {
    }

    /** A payload for a partial rebind when {@code newItem} replaces this item with new content. */
    public Object getChangePayload(Item<?> newItem) {
        return null;
    }

    /** The same row, which an update may rebind in place, when view type and id match. */
    boolean isSameAs(Item<?> other) {
        return getViewType() == other.getViewType() && getId() == other.getId();
    }

    boolean hasSameContentAs(Item<?> other) {
        return equals(other);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item<?> getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Item has no position " + position);
        }
        return this;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver observer) {
        observers.remove(observer);
    }

    /** Asks every adapter showing this item to bind it again. */
    public void refresh() {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemChanged(this, 0);
        }
    }

    @SuppressWarnings("unchecked")
    void bindHolder(GroupieViewHolder holder, int position, List<Object> payloads) {
        holder.item = this;
        bind((VH) holder, position, payloads);
    }

    @SuppressWarnings("unchecked")
    void unbindHolder(GroupieViewHolder holder) {
        unbind((VH) holder);
        holder.item = null;
    }
}
