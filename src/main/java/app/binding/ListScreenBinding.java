/*
 * Holds the views of a list screen: an app bar, a toolbar, a recycler view and a frame container
 * under a ConstraintLayout root. The constructor keeps each of those arguments but not the
 * progress bar, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final FrameLayout container;
    public final MaterialToolbar toolbar;

    /**
     * The ProgressBar argument is not stored, so it cannot be reached through this binding.
     */
    public ListScreenBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, RecyclerView recyclerView, ProgressBar progressBar, FrameLayout frameLayout, MaterialToolbar materialToolbar) {
        this.root = constraintLayout;
        this.appBar = appBarLayout;
        this.recyclerView = recyclerView;
        this.container = frameLayout;
        this.toolbar = materialToolbar;
    }

    @Override  // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
