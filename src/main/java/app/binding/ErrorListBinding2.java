package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ua.obdavo.app.ui.widget.ErrorStateView;

/**
 * List screen whose contentState is a nested binding. Its own getRoot gives the nested root view,
 * separate from rootView here.
 */
public final class ErrorListBinding2 implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull RestaurantItemBinding contentState;

  public final @NonNull ErrorStateView errorView;

  public final @NonNull RecyclerView recyclerList;

  public ErrorListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RestaurantItemBinding contentState,
      @NonNull ErrorStateView errorView, @NonNull RecyclerView recyclerList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentState = contentState;
    this.errorView = errorView;
    this.recyclerList = recyclerList;
    this.toolbar = toolbar;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  /**
   * This final field is declared after the constructor, but Java still requires the constructor to
   * assign it exactly once.
   */
  public final @NonNull Toolbar toolbar;
}
