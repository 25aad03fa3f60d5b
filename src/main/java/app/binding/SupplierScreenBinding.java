/*
 * Holds the supplier screen's views under a CoordinatorLayout root, from the collapsing app bar
 * down to the menu list and cart control. There is no bind method. The constructor stores each
 * argument as given, with no null or type checks, so callers decide which views are present, and
 * getRoot returns the root they passed.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ua.obdavo.app.ui.widget.ErrorStateView;

public final class SupplierScreenBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  /**
   * This is a nested RestaurantItemBinding, not a view. Which of its getters work depends on the
   * variant it was built as, and its own getRoot gives its root view.
   */
  public final RestaurantItemBinding buttonCart;

  public final LinearLayoutCompat buttonNavigation;

  public final AppCompatTextView buttonNavigationLabel;

  public final TextView closedInfo;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final ErrorStateView esvErrors;

  public final AppCompatImageView headerImage;

  public final FrameLayout imageGradient;

  public final LottieAnimationView lavPromo;

  public final ProgressBar loader;

  public final FrameLayout loaderContainer;

  public final RecyclerView menuList;

  public final LinearLayout ratingContainer;

  public final TextView ratingCountTv;

  public final ImageView ratingIv;

  public final TextView ratingValueTv;

  /**
   * This is a second CoordinatorLayout kept apart from rootView; getRoot returns rootView, never
   * this one.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final MaterialToolbar toolbar;

  public final FrameLayout toolbarFL;

  public SupplierScreenBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      RestaurantItemBinding buttonCart, LinearLayoutCompat buttonNavigation,
      AppCompatTextView buttonNavigationLabel, TextView closedInfo,
      CollapsingToolbarLayout collapsingToolbarLayout, ErrorStateView esvErrors,
      AppCompatImageView headerImage, FrameLayout imageGradient,
      LottieAnimationView lavPromo, ProgressBar loader,
      FrameLayout loaderContainer, RecyclerView menuList,
      LinearLayout ratingContainer, TextView ratingCountTv,
      ImageView ratingIv, TextView ratingValueTv, CoordinatorLayout coordinatorLayout,
      MaterialToolbar toolbar, FrameLayout toolbarFL) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonCart = buttonCart;
    this.buttonNavigation = buttonNavigation;
    this.buttonNavigationLabel = buttonNavigationLabel;
    this.closedInfo = closedInfo;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.esvErrors = esvErrors;
    this.headerImage = headerImage;
    this.imageGradient = imageGradient;
    this.lavPromo = lavPromo;
    this.loader = loader;
    this.loaderContainer = loaderContainer;
    this.menuList = menuList;
    this.ratingContainer = ratingContainer;
    this.ratingCountTv = ratingCountTv;
    this.ratingIv = ratingIv;
    this.ratingValueTv = ratingValueTv;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.toolbarFL = toolbarFL;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
