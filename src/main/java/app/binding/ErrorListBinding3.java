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
 * progress frame under a toolbar. contentState's views are reached through that nested binding.
 */
public final class ErrorListBinding3 implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull RestaurantItemBinding contentState;

  public final @NonNull ErrorStateView errorView;

  public final @NonNull LottieAnimationView animationView;

  public final @NonNull FrameLayout progressFrame;

  public final @NonNull RecyclerView recyclerList;

  /**
   * Views arrive already inflated, and the constructor only stores them and checks nothing. A null
   * passed in shows up later, at the first use of that field.
   */
  public ErrorListBinding3(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RestaurantItemBinding contentState,
      @NonNull ErrorStateView errorView, @NonNull LottieAnimationView animationView,
      @NonNull ProgressBar progressImage, @NonNull FrameLayout progressFrame,
      @NonNull RecyclerView recyclerList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentState = contentState;
    this.errorView = errorView;
    this.animationView = animationView;
    this.progressFrame = progressFrame;
    this.recyclerList = recyclerList;
    this.toolbar = toolbar;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public final @NonNull Toolbar toolbar;
}
