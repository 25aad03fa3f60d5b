package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import ua.obdavo.app.ui.widget.ErrorStateView;

import androidx.viewbinding.ViewBinding;

// The RefreshListBinding class is an implementation of the ViewBinding interface that holds
// the views of a refreshable list layout.
public final class RefreshListBinding implements ViewBinding {
  // This is a public final variable that refers to a FrameLayout object. It is used to represent
// the root view of the RefreshListBinding object.
  public final FrameLayout root;
  // This is a public final variable that refers to an ErrorStateView object. It is used to represent
// the error state of the RefreshListBinding object.
  public final ErrorStateView errorState;
  /**
   * Nested binding for an included header layout.
   */
  public final FaqItemBinding headerBinding;
  /**
   * Nested binding for an included footer layout.
   */
  public final TwoTextBinding2 footerBinding;
  // This is a public final variable that refers to a RecyclerView object. It is used to represent
// the recycler of the RefreshListBinding object.
  public final RecyclerView recycler;
  public final AppCompatImageView imageView;
  // This is a public final variable that refers to a SwipeRefreshLayout object. It is used to
// represent the refresh layout of the RefreshListBinding object.
  public final SwipeRefreshLayout refreshLayout;
  // This is a public final variable that refers to a Toolbar object. It is used to represent the
// toolbar of the RefreshListBinding object.
  public final Toolbar toolbar;

  /**
   * Arguments arrive in a different order from the fields. The views and the two nested bindings
   * must be passed in exactly this order.
   */
  public RefreshListBinding(FrameLayout root, AppBarLayout appBar, ErrorStateView errorState,
      AppCompatImageView imageView, FaqItemBinding headerBinding,
      TwoTextBinding2 footerBinding, RecyclerView recycler, SwipeRefreshLayout refreshLayout,
      Toolbar toolbar) {
    this.root = root;
    this.errorState = errorState;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.imageView = imageView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the outer FrameLayout. The SwipeRefreshLayout is a separate field, not the root.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
