package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

public final class ItemReviewSupplierBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView imageView;

  public final RatingBar ratingView;

  public final TextView supplierNameView;

  public ItemReviewSupplierBinding(ConstraintLayout root, ImageView imageView, RatingBar ratingView,
      TextView supplierNameView) {
    this.root = root;
    this.imageView = imageView;
    this.ratingView = ratingView;
    this.supplierNameView = supplierNameView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static ItemReviewSupplierBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rating_view;
      RatingBar ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.supplier_name_view;
      TextView supplierNameView = ViewBindings.findChildViewById(rootView, id);
      if (supplierNameView == null) {
        break missingId;
      }

      return new ItemReviewSupplierBinding((ConstraintLayout) rootView, imageView, ratingView, supplierNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
