package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

/**
 * The success message widget (widget_success_snackbar): a single message text.
 */
public final class WidgetSuccessSnackbarBinding implements ViewBinding {
  private final @NonNull View rootView;

  public final @NonNull AppCompatTextView tvMessage;

  private WidgetSuccessSnackbarBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public static @NonNull WidgetSuccessSnackbarBinding bind(@NonNull View rootView) {
    int id = R.id.tv_message;
    AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new WidgetSuccessSnackbarBinding(rootView, tvMessage);
  }
}
