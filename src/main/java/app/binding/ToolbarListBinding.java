package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ua.obdavo.app.ui.widget.ErrorStateView;

import androidx.viewbinding.ViewBinding;

// The ToolbarListBinding class is an implementation of the ViewBinding interface that is
// responsible for managing the UI elements related to a toolbar and a list of items in a
// user interface.
public final class ToolbarListBinding implements ViewBinding {
  // This is a public final variable that refers to a FrameLayout. It is used to represent the
// root view of the ToolbarListBinding object.
  public final FrameLayout root;
  // This is a public final variable that refers to a CoordinatorLayout object. It is used to
// manage the coordination of UI elements in the ToolbarListBinding object.
  public final CoordinatorLayout coordinator;
  /**
   * Nested binding for an included header layout; its own views are reached through it.
   */
  public final DialogBinding headerBinding;
  /**
   * Nested binding for the included content layout.
   */
  public final VariantBinding contentBinding;
  // This is a public final variable that refers to a RecyclerView object. It is used to display a
// list of items in the ToolbarListBinding object.
  public final RecyclerView recycler;
  // This is a public final variable that refers to an ErrorStateView object. It is used to display
// an error state in the ToolbarListBinding object.
  public final ErrorStateView errorState;
  /**
   * Title, subtitle and footer are all AppCompatTextView, so only their constructor position tells
   * them apart.
   */
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView footerText;
  // This is a public final variable that refers to a ConstraintLayout object. It is used to manage
// the container of UI elements in the ToolbarListBinding object.
  public final ConstraintLayout container;
  public final FrameLayout overlay;
  public final Toolbar toolbar;
  /**
   * Five animation views share one type, so the constructor cannot catch them being passed in the
   * wrong order.
   */
  public final LottieAnimationView topAnimation;
  public final LottieAnimationView sideAnimation;
  public final LottieAnimationView middleAnimation;
  public final View divider;
  public final LottieAnimationView loadingAnimation;
  public final LottieAnimationView bottomAnimation;
  public final SwitchCompat toggle;

  /**
   * Parameter order differs from field order and mixes same-typed views. A swapped text or
   * animation argument still compiles but binds the wrong field.
   */
  public ToolbarListBinding(FrameLayout root, CoordinatorLayout coordinator,
      VariantBinding contentBinding, ErrorStateView errorState, LottieAnimationView loadingAnimation,
      DialogBinding headerBinding, LottieAnimationView topAnimation,
      LottieAnimationView middleAnimation, LottieAnimationView bottomAnimation,
      LottieAnimationView sideAnimation, RecyclerView recycler, SwitchCompat toggle,
      ConstraintLayout container, Toolbar toolbar, FrameLayout overlay, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView footerText, View divider) {
    this.root = root;
    this.coordinator = coordinator;
    this.headerBinding = headerBinding;
    this.contentBinding = contentBinding;
    this.recycler = recycler;
    this.errorState = errorState;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.container = container;
    this.overlay = overlay;
    this.toolbar = toolbar;
    this.topAnimation = topAnimation;
    this.sideAnimation = sideAnimation;
    this.middleAnimation = middleAnimation;
    this.divider = divider;
    this.loadingAnimation = loadingAnimation;
    this.bottomAnimation = bottomAnimation;
    this.toggle = toggle;
  }

  /**
   * Returns the outer FrameLayout, not the coordinator or the container.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
