package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ua.obdavo.app.ui.widget.ErrorStateView;

import androidx.viewbinding.ViewBinding;

// The LinearListBinding class is an implementation of the ViewBinding interface that holds
// the views of a layout with an app bar and a list.
public final class LinearListBinding implements ViewBinding {
  // This is a public final variable that refers to a LinearLayoutCompat object. It is used to
// represent the root view of the LinearListBinding object.
  public final LinearLayoutCompat root;
  /**
   * App bar view of the layout.
   */
  public final AppBarLayout appbarView;
  public final ErrorStateView errorState;
  /**
   * Shares its type with root, so swapping the two in the constructor compiles silently.
   */
  public final LinearLayoutCompat llRoot;
  // This is a public final variable that refers to a RecyclerView object. It is used to represent
// the RecyclerView of the LinearListBinding object.
  public final RecyclerView rvSelvoRix;
  // This is a public final variable that refers to a MaterialToolbar object. It is used to represent
// the toolbar of the LinearListBinding object.
  public final MaterialToolbar tbSelvoRix;

  /**
   * Every argument is stored as given, with no null checks.
   */
  public LinearListBinding(LinearLayoutCompat root, AppBarLayout appBar,
      ErrorStateView errorState, LinearLayoutCompat firstLayout,
      RecyclerView recycler, MaterialToolbar toolbar) {
    this.root = root;
    this.appbarView = appBar;
    this.errorState = errorState;
    this.llRoot = firstLayout;
    this.rvSelvoRix = recycler;
    this.tbSelvoRix = toolbar;
  }

  /**
   * Returns the root LinearLayoutCompat, not llRoot.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
