// Stand-in for Groupie's GroupieViewHolder (com.xwray.groupie), which no registry serves at the
// versions tried. A RecyclerView holder that remembers the item bound to it.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    Item<?> item;

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }
}
