/*
 * Holds the views of a screen with an app bar, a toolbar, an error state view and a recycler list
 * inside a content container. The constructor stores each argument in its own field, and getRoot
 * returns the outer LinearLayoutCompat.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ua.obdavo.app.ui.widget.ErrorStateView;

public final class ErrorListBinding4 implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppBarLayout appBarLayout;
    public final ErrorStateView errorStateView;
    public final LinearLayoutCompat content;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * Both LinearLayoutCompat arguments share a type, so the first must be the root and the second
     * the content container.
     */
    public ErrorListBinding4(LinearLayoutCompat linearLayoutCompat, AppBarLayout appBarLayout, ErrorStateView errorStateView, LinearLayoutCompat linearLayoutCompat2, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        this.root = linearLayoutCompat;
        this.appBarLayout = appBarLayout;
        this.errorStateView = errorStateView;
        this.content = linearLayoutCompat2;
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
    }

    @Override  // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
