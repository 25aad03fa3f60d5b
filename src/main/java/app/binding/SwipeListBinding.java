package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

// The SwipeListBinding class is an implementation of the ViewBinding interface that
// holds a list inside a SwipeRefreshLayout together with an app bar and a toolbar.
public final class SwipeListBinding implements ViewBinding {
  // This is a public final variable that refers to a FrameLayout. It is used to represent
// the root view of the SwipeListBinding object.
  public final FrameLayout root;
  // This is a public final variable that refers to an AppBarLayout object. It is used to
// represent the app bar of the SwipeListBinding object.
  public final AppBarLayout appbarView;
  /**
   * Loading overlay over the list, passed as the last constructor argument.
   */
  public final View vOrderListLoading;
  // This is a public final variable that refers to a RecyclerView object. It is used to
// represent the recycler of the SwipeListBinding object.
  public final RecyclerView rvOrderListContent;
  // This is a public final variable that refers to a Toolbar object. It is used to represent
// the toolbar of the SwipeListBinding object.
  public final Toolbar tbOrderList;
  // This is a public final variable that refers to a SwipeRefreshLayout object. It is used
// to represent the refresh layout of the SwipeListBinding object.
  public final SwipeRefreshLayout srOrderList;

  /**
   * Argument order differs from field order: rvOrderListContent comes before srOrderList and tbOrderList, and
   * vOrderListLoading comes last.
   */
  public SwipeListBinding(FrameLayout root, AppBarLayout appbarView, RecyclerView rvOrderListContent,
      SwipeRefreshLayout srOrderList, Toolbar tbOrderList, View vOrderListLoading) {
    this.root = root;
    this.appbarView = appbarView;
    this.rvOrderListContent = rvOrderListContent;
    this.srOrderList = srOrderList;
    this.tbOrderList = tbOrderList;
    this.vOrderListLoading = vOrderListLoading;
  }

  /**
   * Returns the outer FrameLayout, not the SwipeRefreshLayout.
   */
  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static SwipeListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appbar_view;
      AppBarLayout appbarView = ViewBindings.findChildViewById(rootView, id);
      if (appbarView == null) {
        break missingId;
      }

      id = R.id.rv_order_list_content;
      RecyclerView rvOrderListContent = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderListContent == null) {
        break missingId;
      }

      id = R.id.sr_order_list;
      SwipeRefreshLayout srOrderList = ViewBindings.findChildViewById(rootView, id);
      if (srOrderList == null) {
        break missingId;
      }

      id = R.id.tb_order_list;
      Toolbar tbOrderList = ViewBindings.findChildViewById(rootView, id);
      if (tbOrderList == null) {
        break missingId;
      }

      id = R.id.v_order_list_loading;
      View vOrderListLoading = ViewBindings.findChildViewById(rootView, id);
      if (vOrderListLoading == null) {
        break missingId;
      }

      return new SwipeListBinding((FrameLayout) rootView, appbarView, rvOrderListContent,
          srOrderList, tbOrderList, vOrderListLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
