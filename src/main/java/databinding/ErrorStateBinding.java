package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

/**
 * The error state block (picture, message and action button) included by the list and home screens.
 */
public final class ErrorStateBinding implements ViewBinding {
  public final View root;

  public final ImageView imageView;

  public final TextView descriptionView;

  public final MaterialButton refreshButtonView;

  public ErrorStateBinding(View root, ImageView imageView, TextView descriptionView,
      MaterialButton refreshButtonView) {
    this.root = root;
    this.imageView = imageView;
    this.descriptionView = descriptionView;
    this.refreshButtonView = refreshButtonView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ErrorStateBinding bind(View rootView) {
    // id keeps the last ID tried, and that ID is what the error message reports.
    int id;
    missingId: {
      id = R.id.iv_error_state;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_error_state_description;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.btn_error_state_action;
      MaterialButton refreshButtonView = ViewBindings.findChildViewById(rootView, id);
      if (refreshButtonView == null) {
        break missingId;
      }

      return new ErrorStateBinding(rootView, imageView, descriptionView, refreshButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
