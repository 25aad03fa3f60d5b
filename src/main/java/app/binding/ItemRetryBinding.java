package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

/**
 * Binding of item_retry: the retry button of a list whose next page failed to load.
 */
public final class ItemRetryBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final Button retryButton;

  private ItemRetryBinding(FrameLayout rootView, Button retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A missing retry button is named in a NullPointerException.
   */
  public static ItemRetryBinding bind(View rootView) {
    int id = R.id.retry_button;
    Button retryButton = ViewBindings.findChildViewById(rootView, id);
    if (retryButton == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ItemRetryBinding((FrameLayout) rootView, retryButton);
  }
}
