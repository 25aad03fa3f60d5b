/*
 * Holds a LinearLayout root with its RecyclerView, SearchView and Toolbar. The constructor takes
 * the AppBarLayout too but drops it, and with no bind method, callers must find and pass the views
 * themselves.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class SearchToolbarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView listView;

  public final SearchView searchView;

  public final Toolbar toolbar;

  public SearchToolbarBinding(LinearLayout rootView,
      AppBarLayout appBarLayout, RecyclerView listView,
      SearchView searchView, Toolbar toolbar) {
    this.rootView = rootView;
    this.listView = listView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
