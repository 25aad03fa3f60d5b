/*
 * Binds a LinearLayoutCompat screen with an app bar, a toolbar and a RecyclerView. bind looks up
 * all three by ID and throws on the first one absent. The constructor keeps only the list and the
 * toolbar, so the app bar is checked for presence and then dropped.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ua.obdavo.app.R;

public final class ListToolbarBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public ListToolbarBinding(LinearLayoutCompat root, AppBarLayout appBar,
      RecyclerView content, Toolbar toolbar) {
    this.root = root;
    this.recyclerView = content;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Uses the same IDs and order as AppBarListBinding.bind but types toolbar as a plain Toolbar. A
   * MaterialToolbar in the layout also satisfies it, since it extends that class.
   */
  public static ListToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ListToolbarBinding((LinearLayoutCompat) rootView, appbar, listContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
