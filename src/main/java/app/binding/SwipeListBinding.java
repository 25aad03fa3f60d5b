package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

// The SwipeListBinding class is an implementation of the ViewBinding interface that
// holds a list inside a SwipeRefreshLayout together with an app bar and a toolbar.
public final class SwipeListBinding implements ViewBinding {
  // This is a public final variable that refers to a FrameLayout. It is used to represent
// the root view of the SwipeListBinding object.
  public final FrameLayout root;
  // This is a public final variable that refers to an AppBarLayout object. It is used to
// represent the app bar of the SwipeListBinding object.
  public final AppBarLayout appBar;
  /**
   * Divider view, passed as the last constructor argument.
   */
  public final View divider;
  // This is a public final variable that refers to a RecyclerView object. It is used to
// represent the recycler of the SwipeListBinding object.
  public final RecyclerView recycler;
  // This is a public final variable that refers to a Toolbar object. It is used to represent
// the toolbar of the SwipeListBinding object.
  public final Toolbar toolbar;
  // This is a public final variable that refers to a SwipeRefreshLayout object. It is used
// to represent the refresh layout of the SwipeListBinding object.
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Argument order differs from field order: recycler comes before refreshLayout and toolbar, and
   * divider comes last.
   */
  public SwipeListBinding(FrameLayout root, AppBarLayout appBar, RecyclerView recycler,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar, View divider) {
    this.root = root;
    this.appBar = appBar;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  /**
   * Returns the outer FrameLayout, not the SwipeRefreshLayout.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
