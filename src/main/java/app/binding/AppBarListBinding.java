/*
 * Binds a screen made of a LinearLayoutCompat root, an app bar with its toolbar, and a
 * RecyclerView list. bind fetches the three children by ID and then casts the root. Any lookup
 * that returns null jumps out of the labelled block, which throws a NullPointerException naming
 * that ID.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ua.obdavo.app.R;

public final class AppBarListBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public final AppBarLayout appbar;

  public final RecyclerView listContent;

  public final MaterialToolbar toolbar;

  public AppBarListBinding(LinearLayoutCompat root, AppBarLayout appbar,
      RecyclerView listContent, MaterialToolbar toolbar) {
    this.root = root;
    this.appbar = appbar;
    this.listContent = listContent;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * The lookup order is appbar, list_content, toolbar, and id is reassigned before each try, so
   * the thrown message names the first of these absent from the layout.
   */
  public static AppBarListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's root is a LinearLayoutCompat.
      return new AppBarListBinding((LinearLayoutCompat) rootView, appbar, listContent,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
