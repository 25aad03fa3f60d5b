/*
 * Holds a list screen's progress bar, RecyclerView and Toolbar under a CoordinatorLayout root. The
 * constructor stores the views, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProgressListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ProgressBar pbPaymentCardsLoader;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The root argument is kept in rootLayout and the progress argument in pbPaymentCardsLoader;
   * getRoot reads rootLayout.
   */
  public ProgressListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView list, @NonNull Toolbar toolbar) {
    this.rootLayout = rootView;
    this.pbPaymentCardsLoader = progress;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
