package ua.obdavo.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

/**
 * Head of the supplier reviews list: supplier name, average rating and review count.
 */
public final class ItemFeedbackHeaderBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull TextView tvAvgRating;

  public final @NonNull TextView tvRatingCount;

  public final @NonNull TextView tvSupplierFeedbackTitle;

  public ItemFeedbackHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAvgRating,
      @NonNull TextView tvRatingCount, @NonNull TextView tvSupplierFeedbackTitle) {
    this.rootView = rootView;
    this.tvAvgRating = tvAvgRating;
    this.tvRatingCount = tvRatingCount;
    this.tvSupplierFeedbackTitle = tvSupplierFeedbackTitle;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull ItemFeedbackHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_avg_rating;
      TextView tvAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgRating == null) {
        break missingId;
      }

      id = R.id.tv_rating_count;
      TextView tvRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tv_supplier_feedback_title;
      TextView tvSupplierFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierFeedbackTitle == null) {
        break missingId;
      }

      return new ItemFeedbackHeaderBinding((LinearLayout) rootView, tvAvgRating, tvRatingCount,
          tvSupplierFeedbackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
