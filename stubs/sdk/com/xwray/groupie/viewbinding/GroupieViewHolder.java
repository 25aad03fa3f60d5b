// Stand-in for Groupie's viewbinding GroupieViewHolder (com.xwray.groupie.viewbinding), which no
// registry serves at the versions tried. A holder that keeps the item's ViewBinding.
package com.xwray.groupie.viewbinding;

import androidx.viewbinding.ViewBinding;

public class GroupieViewHolder<T extends ViewBinding> extends com.xwray.groupie.GroupieViewHolder {
    public final T binding;

    public GroupieViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
