/*
 * Holds the views of a ConstraintLayout list screen: a category RecyclerView, an ErrorStateView, a
 * toolbar, and a nested RestaurantItemBinding for the cart button. The constructor is the only way
 * in and stores the views it is given; getRoot returns the outer layout.
 */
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
 * List screen whose buttonCart is a nested binding. Its own getRoot gives the nested root view,
 * separate from rootView here.
 */
public final class ErrorListBinding2 implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull RestaurantItemBinding buttonCart;

  public final @NonNull ErrorStateView esvErrors;

  public final @NonNull RecyclerView rvCategories;

  /**
   * Arguments are positional; each one is stored as passed, with no null or type check.
   */
  public ErrorListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RestaurantItemBinding buttonCart,
      @NonNull ErrorStateView esvErrors, @NonNull RecyclerView rvCategories,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCart = buttonCart;
    this.esvErrors = esvErrors;
    this.rvCategories = rvCategories;
    // The toolbar argument is stored under the name toolbarView, so callers read toolbarView, not
    // toolbar.
    this.toolbarView = toolbar;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public final @NonNull Toolbar toolbarView;
}
