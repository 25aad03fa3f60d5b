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

/**
 * Screen binding with its header as a nested RestaurantItemBinding. Every field is set once in the
 * constructor.
 */
public final class SupplierScreenBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final FrameLayout bottomContainer;

  /**
   * A binding, not a view. Its view types depend on its variant, so read them through its own
   * casts or getRoot.
   */
  public final RestaurantItemBinding compactHeader;

  public final FrameLayout contentContainer;

  public final LinearLayout emptyContainer;

  /**
   * Project widget type; this binding only stores the reference.
   */
  public final ErrorStateView errorState;

  public final AppCompatImageView imageView;

  public final FrameLayout loadingContainer;

  public final LottieAnimationView lottie;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final LinearLayoutCompat sortContainer;

  public final MaterialToolbar toolbar;

  public final TextView toolbarInfo;

  public final TextView toolbarInfo2;

  public final ImageView iconView;

  public final TextView captionView;

  /**
   * A second CoordinatorLayout reference separate from rootView. The two are not required to be
   * the same instance.
   */
  public final CoordinatorLayout coordinator;

  /**
   * Parameters are not checked, so a null argument is stored as null.
   */
  public SupplierScreenBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      RestaurantItemBinding compactHeader, LinearLayoutCompat sortContainer,
      AppCompatTextView titleView, TextView toolbarInfo,
      CollapsingToolbarLayout collapsingToolbarLayout, ErrorStateView errorState,
      AppCompatImageView imageView, FrameLayout bottomContainer,
      LottieAnimationView lottie, ProgressBar progressBar,
      FrameLayout contentContainer, RecyclerView recyclerView,
      LinearLayout emptyContainer, TextView toolbarInfo2,
      ImageView iconView, TextView captionView, CoordinatorLayout coordinator,
      MaterialToolbar toolbar, FrameLayout loadingContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.compactHeader = compactHeader;
    this.sortContainer = sortContainer;
    this.toolbarInfo = toolbarInfo;
    this.errorState = errorState;
    this.imageView = imageView;
    this.bottomContainer = bottomContainer;
    this.lottie = lottie;
    this.progressBar = progressBar;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.emptyContainer = emptyContainer;
    this.toolbarInfo2 = toolbarInfo2;
    this.iconView = iconView;
    this.captionView = captionView;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
    this.loadingContainer = loadingContainer;
  }

  @Override
  public View getRoot() {
    // Always the CoordinatorLayout given at construction.
    return rootView;
  }
}
