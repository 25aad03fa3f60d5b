package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

// The FrameTextBinding class is an implementation of the ViewBinding interface that holds
// a FrameLayout and its text views.
public final class FrameTextBinding implements ViewBinding {
  // This is a public final variable that refers to a FrameLayout. It is used to represent
// the root view of the FrameTextBinding object.
  public final FrameLayout root;
  public final TextView tvStepTitle;
  public final TextView tvStepDescription;
  public final AppCompatTextView tvStepCount;

  public FrameTextBinding(FrameLayout root, AppCompatTextView tvStepCount, TextView tvStepTitle,
      TextView tvStepDescription) {
    this.root = root;
    this.tvStepCount = tvStepCount;
    this.tvStepTitle = tvStepTitle;
    this.tvStepDescription = tvStepDescription;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static FrameTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_step_count;
      AppCompatTextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_description;
      TextView tvStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDescription == null) {
        break missingId;
      }

      return new FrameTextBinding((FrameLayout) rootView, tvStepCount, tvStepTitle,
          tvStepDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
