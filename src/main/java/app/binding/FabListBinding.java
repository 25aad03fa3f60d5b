package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

// The FabListBinding class is an implementation of the ViewBinding interface that holds
// a list layout with a toolbar and a floating action button.
public final class FabListBinding implements ViewBinding {
  // This is a public final variable that refers to a FrameLayout object. It is used to
// represent the root view of the FabListBinding object.
  public final FrameLayout root;
  // This is a public final variable that refers to a FloatingActionButton object. It is used
// to represent the floating action button of the FabListBinding object.
  public final FloatingActionButton fab;
  // This is a public final variable that refers to a Toolbar object. It is used to represent
// the toolbar of the FabListBinding object.
  public final Toolbar toolbar;
  // This is a public final variable that refers to a RecyclerView object. It is used to
// represent the recycler of the FabListBinding object.
  public final RecyclerView recycler;

  /**
   * Arguments are stored as given, with no null checks. Their order differs from the field
   * declaration order.
   */
  public FabListBinding(FrameLayout root, FloatingActionButton fabAdd, Toolbar toolbar,
      RecyclerView recycler) {
    this.root = root;
    // The constructor parameter fabAdd is stored under the field name fab.
    this.fab = fabAdd;
    this.toolbar = toolbar;
    this.recycler = recycler;
  }

  /**
   * Returns the FrameLayout root.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
