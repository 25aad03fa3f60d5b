/*
 * Holds the views of a ConstraintLayout list screen: a category RecyclerView, an ErrorStateView, a
 * Lottie promo animation, a loader frame, a toolbar and a nested RestaurantItemBinding. The
 * constructor stores what it is given and getRoot returns the outer layout. No lookup happens
 * here, so the caller supplies every view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import ua.obdavo.app.ui.widget.ErrorStateView;

/**
 * List screen with a nested RestaurantItemBinding, an error view, a Lottie animation and a
 * progress frame under a toolbar. buttonCart's views are reached through that nested binding.
 */
public final class ErrorListBinding3 implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull RestaurantItemBinding buttonCart;

  public final @NonNull ErrorStateView esvErrors;

  public final @NonNull LottieAnimationView lavPromo;

  public final @NonNull FrameLayout loaderContainer;

  public final @NonNull RecyclerView rvCategories;

  /**
   * Nine positional arguments, stored as given with no checks. The nested cart binding must
   * already be built when it is passed in.
   */
  public ErrorListBinding3(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RestaurantItemBinding buttonCart,
      @NonNull ErrorStateView esvErrors, @NonNull LottieAnimationView lavPromo,
      @NonNull ProgressBar progressImage, @NonNull FrameLayout loaderContainer,
      @NonNull RecyclerView rvCategories, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCart = buttonCart;
    this.esvErrors = esvErrors;
    this.lavPromo = lavPromo;
    this.loaderContainer = loaderContainer;
    this.rvCategories = rvCategories;
    // As in ErrorListBinding2, the toolbar argument ends up in toolbarView.
    this.toolbarView = toolbar;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public final @NonNull Toolbar toolbarView;
}
