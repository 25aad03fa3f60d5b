/*
 * Holds a card's nested RestaurantItemBinding and its RecyclerView under a CardView root; it is
 * built only through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class NestedListBinding implements androidx.viewbinding.ViewBinding {

    public final CardView rootView;

    public final RestaurantItemBinding nestedView;

    public final RecyclerView recyclerView;

    /**
     * Only rootView, the RecyclerView argument and the RestaurantItemBinding argument are stored;
     * the ConstraintLayout argument is dropped.
     */
    public NestedListBinding(CardView rootView, ConstraintLayout errorContainer,
                             RecyclerView errorRetryButton, RestaurantItemBinding loadingProgressBar) {
        this.rootView = rootView;
        this.recyclerView = errorRetryButton;
        this.nestedView = loadingProgressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
