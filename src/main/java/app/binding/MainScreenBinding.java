package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ua.obdavo.app.ui.widget.ErrorStateView;
import ua.obdavo.app.ui.widget.MainBottomButton;

/**
 * contentInclude is a nested binding for an included layout, not a View. Reach its views through
 * its own fields.
 */
public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final VariantBinding contentInclude;

  @NonNull
  public final MainBottomButton mainButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * rootLayout is a second ConstraintLayout argument and is not stored. getRoot always returns
   * rootView, and the two share a type, so swapping them compiles silently.
   */
  public MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull MainBottomButton mainButton,
      @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout rootLayout, @NonNull ErrorStateView errorView,
      @NonNull VariantBinding contentInclude, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentInclude = contentInclude;
    this.mainButton = mainButton;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.errorView = errorView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
