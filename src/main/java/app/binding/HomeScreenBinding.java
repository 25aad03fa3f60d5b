/*
 * Builds the home screen binding by looking up each required view under the root through one
 * shared find helper, which throws a NullPointerException naming the resource id of the first view
 * it cannot find. The error state and the bottom sheet are nested bindings built from their own
 * subtree roots and searched only within them. The pocket button is bound by handing its view to
 * CommonButtonBinding.bind. The constructor is private, so bind is the only entry point, and a
 * returned binding holds a non-null view for every find lookup.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

import databinding.CommonButtonBinding;
import ua.obdavo.app.R;
import ua.obdavo.app.ui.main.v2.widget.HomeTopBar;

/**
 * The home screen's layout (fragment_home_screen): the top bar, the planets row, the notices,
 * the error state, the pocket button and the suppliers bottom sheet.
 */
public final class HomeScreenBinding implements ViewBinding {
  public final @NonNull CoordinatorLayout root;

  public final @NonNull HomeTopBar homeTopBar;

  public final @NonNull RecyclerView rvPlanets;

  /** The planets' page indicator. */
  public final @NonNull PageIndicatorView piPlanets;

  public final @NonNull LottieAnimationView lvHomeStars;

  public final @NonNull ProgressBar pbHomeScreenProgress;

  public final @NonNull LinearLayout llBanners;

  public final @NonNull LinearLayout llVerifyEmailNotice;

  public final @NonNull TextView btnTitleVerifyEmailNotice;

  public final @NonNull LinearLayout llDynamicPriceNotice;

  public final @NonNull ImageView ivDismissDynamicPriceNotice;

  public final @NonNull View overlay;

  public final @NonNull ErrorState homeErrorState;

  public final @NonNull FrameLayout pocketButtonContainer;

  public final @NonNull CommonButtonBinding pocketButton;

  public final @NonNull BottomSheet bottomSheetLayout;

  /**
   * Fields are looked up in declaration order, so when several views are absent the exception
   * names the first of them in this list.
   */
  private HomeScreenBinding(View rootView) {
    root = (CoordinatorLayout) rootView;
    homeTopBar = find(rootView, R.id.home_top_bar);
    rvPlanets = find(rootView, R.id.rv_planets);
    piPlanets = find(rootView, R.id.pi_planets);
    lvHomeStars = find(rootView, R.id.lv_home_stars);
    pbHomeScreenProgress = find(rootView, R.id.pb_home_screen_progress);
    llBanners = find(rootView, R.id.ll_banners);
    llVerifyEmailNotice = find(rootView, R.id.ll_verify_email_notice);
    btnTitleVerifyEmailNotice = find(rootView, R.id.btn_title_verify_email_notice);
    llDynamicPriceNotice = find(rootView, R.id.ll_dynamic_price_notice);
    ivDismissDynamicPriceNotice = find(rootView, R.id.iv_dismiss_dynamic_price_notice);
    overlay = find(rootView, R.id.overlay);
    // Only the subtree root is found here; the nested constructor then searches for its own
    // children within that root.
    homeErrorState = new ErrorState(find(rootView, R.id.home_error_state));
    pocketButtonContainer = find(rootView, R.id.pocket_button_container);
    pocketButton = CommonButtonBinding.bind(find(rootView, R.id.pocket_button));
    bottomSheetLayout = new BottomSheet(find(rootView, R.id.bottom_sheet_layout));
  }

  @Override
  public @NonNull CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull HomeScreenBinding bind(@NonNull View rootView) {
    return new HomeScreenBinding(rootView);
  }

  /**
   * T is inferred from the assignment target and the cast inside is unchecked, so a view of the
   * wrong type passes this method and fails with ClassCastException where the caller stores it.
   * When the result goes to a View parameter, as for the error state and bottom sheet roots, no
   * narrower type check happens.
   */
  @SuppressWarnings("unchecked")
  static <T extends View> T find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return (T) view;
  }

  /** The error state block, with its own copy of the top bar. */
  public static final class ErrorState implements ViewBinding {
    public final @NonNull View root;

    public final @NonNull HomeTopBar homeTopBar;

    public final @NonNull ImageView ivErrorState;

    public final @NonNull TextView tvErrorStateTitle;

    public final @NonNull MaterialButton btnErrorStateAction;

    /**
     * Lookups use the error state's own root, so home_top_bar resolves within that block.
     */
    ErrorState(View rootView) {
      root = rootView;
      homeTopBar = find(rootView, R.id.home_top_bar);
      ivErrorState = find(rootView, R.id.iv_error_state);
      tvErrorStateTitle = find(rootView, R.id.tv_error_state_title);
      btnErrorStateAction = find(rootView, R.id.btn_error_state_action);
    }

    @Override
    public @NonNull View getRoot() {
      return root;
    }
  }

  /** The suppliers bottom sheet: the sheet itself, its behaviour, the search field and list. */
  public static final class BottomSheet implements ViewBinding {
    /** The sheet layout itself (a HomeBottomSheetLayout). */
    public final @NonNull View first;

    public final @NonNull BottomSheetBehavior<View> homeBottomSheet;

    public final @NonNull View search;

    public final @NonNull RecyclerView supplierList;

    BottomSheet(View rootView) {
      first = rootView;
      // BottomSheetBehavior.from throws IllegalArgumentException unless the view's layout params
      // are CoordinatorLayout params carrying a BottomSheetBehavior, so the sheet must sit in a
      // CoordinatorLayout with that behavior set.
      homeBottomSheet = BottomSheetBehavior.from(first);
      search = find(rootView, R.id.search);
      supplierList = find(rootView, R.id.supplier_list);
    }

    @Override
    public @NonNull View getRoot() {
      return first;
    }
  }
}
