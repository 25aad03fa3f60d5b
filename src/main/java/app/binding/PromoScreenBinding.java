/*
 * Binds a finish screen with two buttons, two animation views, an info block, a progress container
 * and a nested banner binding. bind looks up fourteen children in order, turning the banner view
 * into a VariantBinding as soon as it is found. It then hands everything to the constructor, which
 * stores twelve of them; the NestedScrollView and the text_title view must exist, but no field
 * keeps them.
 */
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
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

public final class PromoScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonFollow;

  @NonNull
  public final MaterialButton buttonHome;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LottieAnimationView lavPaymentStatReady;

  @NonNull
  public final LottieAnimationView lavPaymentState;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final VariantBinding referralBanner;

  @NonNull
  public final Space spaceBottomControl;

  @NonNull
  public final AppCompatTextView textEstimate;

  @NonNull
  public final AppCompatTextView textEstimateLabel;

  @NonNull
  public final AppCompatTextView textExplanation;

  /**
   * Parameters are matched by position, not by name: primaryButton is the button_follow view,
   * secondaryButton button_home, content cl_order_info, overlay progress_container and footer the
   * banner binding.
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
    this.buttonFollow = primaryButton;
    this.buttonHome = secondaryButton;
    this.clOrderInfo = content;
    this.guideline = guideline;
    // animationView receives the lav_payment_stat_ready view and successAnimation the
    // lav_payment_state view.
    this.lavPaymentStatReady = animationView;
    this.lavPaymentState = successAnimation;
    this.progressContainer = overlay;
    this.referralBanner = footer;
    this.spaceBottomControl = spacer;
    // The textEstimate field holds the headerText argument.
    this.textEstimate = headerText;
    this.textEstimateLabel = subtitleText;
    // The textExplanation field holds the argument named title.
    this.textExplanation = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds fragment_payment_finish; the referral banner is its included layout_referral_banner. */
  @NonNull
  public static PromoScreenBinding bind(@NonNull View rootView) {
    // id follows each lookup so the exception below can name the view that broke the sequence.
    int id;
    missingId: {
      id = R.id.button_follow;
      MaterialButton buttonFollow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollow == null) {
        break missingId;
      }
      id = R.id.button_home;
      MaterialButton buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }
      id = R.id.cl_order_info;
      ConstraintLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }
      id = R.id.lav_payment_stat_ready;
      LottieAnimationView lavPaymentStatReady = ViewBindings.findChildViewById(rootView, id);
      if (lavPaymentStatReady == null) {
        break missingId;
      }
      id = R.id.lav_payment_state;
      LottieAnimationView lavPaymentState = ViewBindings.findChildViewById(rootView, id);
      if (lavPaymentState == null) {
        break missingId;
      }
      id = R.id.nsv_order_info;
      NestedScrollView nsvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (nsvOrderInfo == null) {
        break missingId;
      }
      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      id = R.id.referral_banner;
      View referralBanner = ViewBindings.findChildViewById(rootView, id);
      if (referralBanner == null) {
        break missingId;
      }
      // The banner is converted right after its lookup, before the remaining lookups. A failure
      // inside bindReferralBanner is therefore raised even when a later view such as
      // space_bottom_control is also missing, and it does not go through the missing-id path.
      VariantBinding bindingReferralBanner = VariantBinding.bindReferralBanner(referralBanner);
      id = R.id.space_bottom_control;
      Space spaceBottomControl = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomControl == null) {
        break missingId;
      }
      id = R.id.text_estimate;
      AppCompatTextView textEstimate = ViewBindings.findChildViewById(rootView, id);
      if (textEstimate == null) {
        break missingId;
      }
      id = R.id.text_estimate_label;
      AppCompatTextView textEstimateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textEstimateLabel == null) {
        break missingId;
      }
      id = R.id.text_explanation;
      AppCompatTextView textExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textExplanation == null) {
        break missingId;
      }
      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      // textExplanation goes to the title parameter and textTitle to the titleText parameter; only
      // the first of the two is kept.
      return new PromoScreenBinding((FrameLayout) rootView, buttonFollow, buttonHome, clOrderInfo,
          guideline, lavPaymentStatReady, lavPaymentState, nsvOrderInfo, progressContainer,
          bindingReferralBanner, spaceBottomControl, textEstimate, textEstimateLabel,
          textExplanation, textTitle);
    }
    // Reached only by a break; it names the first missing outer view, never one inside the banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
