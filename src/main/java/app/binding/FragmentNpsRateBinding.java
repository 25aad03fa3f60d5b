package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.obdavo.app.ui.rate.nps.NPSRatingView;
import ua.obdavo.app.ui.widget.ErrorStateView;

/**
 * The NPS rating screen's layout (fragment_nps_rate); NPSRateFragment.createBinding looks the
 * views up and builds it.
 */
public final class FragmentNpsRateBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull AppBarLayout appBarLayout;

  public final @NonNull ErrorStateView esvErrors;

  public final @NonNull TextInputEditText etComment;

  public final @NonNull FrameLayout fmProgress;

  public final @NonNull LinearLayout llContentContainer;

  public final @NonNull MaterialButton mbLater;

  public final @NonNull MaterialButton mbSubmitReview;

  public final @NonNull ProgressBar pbPaymentCardsLoader;

  public final @NonNull NPSRatingView rvRating;

  public final @NonNull ScrollView svContainer;

  public final @NonNull TextInputLayout tilCommentContainer;

  public final @NonNull Toolbar toolbar;

  public final @NonNull TextView tvCommentTitle;

  public final @NonNull TextView tvDescription;

  public final @NonNull TextView tvTitle;

  public final @NonNull TextView tvTitleRateDefinitely;

  public final @NonNull TextView tvTitleRateNever;

  public FragmentNpsRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ErrorStateView esvErrors,
      @NonNull TextInputEditText etComment, @NonNull FrameLayout fmProgress,
      @NonNull LinearLayout llContentContainer, @NonNull MaterialButton mbLater,
      @NonNull MaterialButton mbSubmitReview, @NonNull ProgressBar pbPaymentCardsLoader,
      @NonNull NPSRatingView rvRating, @NonNull ScrollView svContainer,
      @NonNull TextInputLayout tilCommentContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRateDefinitely,
      @NonNull TextView tvTitleRateNever) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.esvErrors = esvErrors;
    this.etComment = etComment;
    this.fmProgress = fmProgress;
    this.llContentContainer = llContentContainer;
    this.mbLater = mbLater;
    this.mbSubmitReview = mbSubmitReview;
    this.pbPaymentCardsLoader = pbPaymentCardsLoader;
    this.rvRating = rvRating;
    this.svContainer = svContainer;
    this.tilCommentContainer = tilCommentContainer;
    this.toolbar = toolbar;
    this.tvCommentTitle = tvCommentTitle;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTitleRateDefinitely = tvTitleRateDefinitely;
    this.tvTitleRateNever = tvTitleRateNever;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }
}
