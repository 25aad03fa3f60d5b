// Stand-in for Groupie's GroupieViewHolder (com.xwray.groupie), which no registry serves at the
// versions tried. A RecyclerView holder that remembers the item bound to it.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    Item<?> item;
    // Whether the adapter put its item click listener on this row, so it takes only its own off.
    boolean clickSetByAdapter;

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }
}
