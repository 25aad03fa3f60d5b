/*
 * Holds a LinearLayoutCompat root with a RecyclerView list and a PageIndicatorView; the
 * constructor fills these fields and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rd.PageIndicatorView;

public final class PageIndicatorBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView pagerList;

  @NonNull
  public final PageIndicatorView pageIndicator;

  /**
   * The View argument is not stored. The indicator comes before the list, the reverse of the field
   * order, but their distinct types keep a misordered call from compiling.
   */
  public PageIndicatorBinding2(@NonNull LinearLayoutCompat rootView, @NonNull View view,
      @NonNull PageIndicatorView pageIndicator, @NonNull RecyclerView pagerList) {
    this.rootView = rootView;
    this.pagerList = pagerList;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
