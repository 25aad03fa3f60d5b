package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ua.obdavo.app.R;

/**
 * The iDEAL details form: toolbar, bank (first), email (second) and full name (third) fields, and
 * the submit button.
 */
public final class FragmentIdealDetailsBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull Toolbar toolbar;

  public final @NonNull TextInputLayout firstInputLayout;

  public final @NonNull TextInputLayout secondInputLayout;

  public final @NonNull TextInputLayout thirdInputLayout;

  public final @NonNull MaterialButton actionButton;

  public FragmentIdealDetailsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextInputLayout firstInputLayout, @NonNull TextInputLayout secondInputLayout,
      @NonNull TextInputLayout thirdInputLayout, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.actionButton = actionButton;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull FragmentIdealDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.first_input_layout;
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = R.id.second_input_layout;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.third_input_layout;
      TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new FragmentIdealDetailsBinding((LinearLayout) rootView, toolbar, firstInputLayout,
          secondInputLayout, thirdInputLayout, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
