/*
 * Binds a carousel row made of a PageIndicatorView and a RecyclerView under a LinearLayoutCompat
 * root. inflate builds the row from the carousel layout and calls bind. bind finds both views by
 * id and returns the binding, or throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.rd.PageIndicatorView;

import ua.obdavo.app.R;

public final class PageIndicatorBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayoutCompat rootView;

  public final PageIndicatorView pageIndicator;

  public final RecyclerView recyclerView;

  public PageIndicatorBinding(LinearLayoutCompat rootView, PageIndicatorView pageIndicator,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PageIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, root stays the inflated row, and the view is added by hand only
    // when asked. A null parent is therefore allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_banners_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PageIndicatorBinding bind(View rootView) {
    // The indicator is sought first, so it is the one named when both views are missing.
    int id = R.id.page_indicator;
    PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
    if (pageIndicator != null) {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView != null) {
        return new PageIndicatorBinding((LinearLayoutCompat) rootView, pageIndicator, recyclerView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
