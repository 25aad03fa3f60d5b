package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;

/**
 * Holds a page indicator above a recycler view.
 */
public final class PageIndicatorBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayoutCompat rootView;

  public final PageIndicatorView pageIndicator;

  public final RecyclerView recyclerView;

  /**
   * pageIndicator comes before recyclerView, matching the field order.
   */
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
}
