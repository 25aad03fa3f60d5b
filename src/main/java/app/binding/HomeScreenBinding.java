package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

import ua.obdavo.app.ui.main.v2.widget.HomeTopBar;

/**
 * Home screen binding. Several members are bindings of subtrees rather than views.
 */
public final class HomeScreenBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * appBarBinding, buttonsContainer and tabLayoutBinding are bindings; their views are reached
   * through their own fields.
   */
  public final PromoBlockDeliveryBinding appBarBinding;

  public final MaterialButton btDelivery;

  public final VariantBinding buttonsContainer;

  public final HomeTopBar homeTopBar;

  public final FrameLayout homeTopBarContainer;

  public final ImageView imageView;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayoutContainer;

  public final LottieAnimationView lottie;

  /**
   * Typed as a plain View, so no particular widget class is required.
   */
  public final View progressBarMask;

  public final ProgressBar restaurantProgressBar;

  public final RecyclerView rvPromotions;

  public final FaqItemBinding tabLayoutBinding;

  public final PageIndicatorView viewPagerIndicator;

  /**
   * Argument order differs from field order, so match arguments by name when calling. No argument
   * is checked for null.
   */
  public HomeScreenBinding(CoordinatorLayout rootView,
      PromoBlockDeliveryBinding appBarBinding, MaterialButton btDelivery,
      VariantBinding buttonsContainer, HomeTopBar homeTopBar,
      ImageView imageView, LinearLayout linearLayoutContainer,
      LinearLayout linearLayout2, LinearLayout linearLayout3,
      LottieAnimationView lottie, View progressBarMask,
      ProgressBar restaurantProgressBar, PageIndicatorView viewPagerIndicator,
      FaqItemBinding tabLayoutBinding, FrameLayout homeTopBarContainer,
      RecyclerView rvPromotions, TextView restaurantDescription,
      DialogBinding listHeader) {
    this.rootView = rootView;
    this.appBarBinding = appBarBinding;
    this.btDelivery = btDelivery;
    this.buttonsContainer = buttonsContainer;
    this.homeTopBar = homeTopBar;
    this.imageView = imageView;
    this.linearLayoutContainer = linearLayoutContainer;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.lottie = lottie;
    this.progressBarMask = progressBarMask;
    this.restaurantProgressBar = restaurantProgressBar;
    this.viewPagerIndicator = viewPagerIndicator;
    this.tabLayoutBinding = tabLayoutBinding;
    this.homeTopBarContainer = homeTopBarContainer;
    this.rvPromotions = rvPromotions;
  }

  @Override
  public View getRoot() {
    // Always the CoordinatorLayout given at construction.
    return rootView;
  }
}
