package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Screen with two buttons, two Lottie animation views, an overlay frame and a nested
 * VariantBinding footer, inside a FrameLayout root.
 */
public final class PromoScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final VariantBinding footer;

  @NonNull
  public final Space spacer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * scrollView and the parameter named titleText are accepted but not stored. Field names do not
   * follow parameter names here: see the two assignments below before reordering arguments.
   */
  public PromoScreenBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull ConstraintLayout content, @NonNull Guideline guideline,
      @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView successAnimation,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout overlay,
      @NonNull VariantBinding footer, @NonNull Space spacer,
      @NonNull AppCompatTextView headerText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.content = content;
    this.guideline = guideline;
    this.animationView = animationView;
    this.successAnimation = successAnimation;
    this.overlay = overlay;
    this.footer = footer;
    this.spacer = spacer;
    // The titleText field holds the headerText argument.
    this.titleText = headerText;
    this.subtitleText = subtitleText;
    // The actionText field holds the argument named title.
    this.actionText = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
