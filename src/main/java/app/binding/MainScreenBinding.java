/*
 * Binds a ConstraintLayout-rooted screen with a bottom button, app bar, toolbar, error view,
 * progress bar, RecyclerView and an included content block held as a VariantBinding. bind finds
 * each view by id inside a labeled block. It builds the VariantBinding by hand from four children
 * searched within the included NestedScrollView. It throws on the first id not found.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import com.google.android.material.appbar.AppBarLayout;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.ErrorStateView;
import ua.obdavo.app.ui.widget.MainBottomButton;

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
   * rootLayout is accepted but not stored; bind passes rootView in that slot as well.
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

  /**
   * Binds fragment_cart_screen; contentInclude is the empty state (VariantBinding variant 3). The
   * first missing view is named in a NullPointerException.
   */
  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the error path below while id keeps the failed id. Lookup order
    // therefore decides the message: if both empty_state_title and progress_bar are absent, the
    // exception names empty_state_title.
    missingId: {
      id = R.id.main_button;
      MainBottomButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.error_view;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      id = R.id.content_include;
      // The include's root is typed as NestedScrollView; a null here stops the search before any
      // of its children are sought.
      NestedScrollView contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }
      id = R.id.empty_state_button;
      // This lookup and the next three search contentRoot, not rootView. A view with one of these
      // ids counts only if it lies inside the included block.
      MaterialButton emptyButton = ViewBindings.findChildViewById(contentRoot, id);
      if (emptyButton == null) {
        break missingId;
      }
      id = R.id.empty_state_animation;
      LottieAnimationView emptyAnimation = ViewBindings.findChildViewById(contentRoot, id);
      if (emptyAnimation == null) {
        break missingId;
      }
      id = R.id.empty_state_title;
      AppCompatTextView emptyTitle = ViewBindings.findChildViewById(contentRoot, id);
      if (emptyTitle == null) {
        break missingId;
      }
      id = R.id.empty_state_description;
      AppCompatTextView emptyDescription = ViewBindings.findChildViewById(contentRoot, id);
      if (emptyDescription == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // Arguments go in the order root, button, animation, title, description. The title and
      // description are both AppCompatTextView, so swapping them compiles.
      VariantBinding contentInclude = new VariantBinding(contentRoot, emptyButton, emptyAnimation,
          emptyTitle, emptyDescription);
      // Both ConstraintLayout casts apply to the same rootView; a root of another type throws
      // ClassCastException here, after every lookup succeeded.
      return new MainScreenBinding((ConstraintLayout) rootView, mainButton, appBar, toolbar,
          (ConstraintLayout) rootView, errorView, contentInclude, progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
