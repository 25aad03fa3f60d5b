// Stand-in for Groupie's OnItemClickListener (com.xwray.groupie), which no registry serves at the
// versions tried. Told by a GroupAdapter when a clickable item's row is clicked.
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {
    // The raw Item lets the callers' overrides name the item as Item<*> or Item<TheirHolder>.
    @SuppressWarnings("rawtypes")
    void onItemClick(Item item, View view);
}
