package ua.obdavo.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

/**
 * One review in the supplier reviews list: customer name, stars, date and comment.
 */
public final class ItemFeedbackBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull RatingBar rbSupplierFeedback;

  public final @NonNull TextView tvCustomerName;

  public final @NonNull TextView tvFeedbackComment;

  public final @NonNull TextView tvFeedbackDate;

  public ItemFeedbackBinding(@NonNull LinearLayout rootView, @NonNull RatingBar rbSupplierFeedback,
      @NonNull TextView tvCustomerName, @NonNull TextView tvFeedbackComment,
      @NonNull TextView tvFeedbackDate) {
    this.rootView = rootView;
    this.rbSupplierFeedback = rbSupplierFeedback;
    this.tvCustomerName = tvCustomerName;
    this.tvFeedbackComment = tvFeedbackComment;
    this.tvFeedbackDate = tvFeedbackDate;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull ItemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_supplier_feedback;
      RatingBar rbSupplierFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rbSupplierFeedback == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_feedback_comment;
      TextView tvFeedbackComment = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackComment == null) {
        break missingId;
      }

      id = R.id.tv_feedback_date;
      TextView tvFeedbackDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackDate == null) {
        break missingId;
      }

      return new ItemFeedbackBinding((LinearLayout) rootView, rbSupplierFeedback, tvCustomerName,
          tvFeedbackComment, tvFeedbackDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
