package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binds a LinearLayout that holds a single MaterialButton.
 */
public final class ButtonContainerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialButton button;

  public ButtonContainerBinding(LinearLayout rootView,
      MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public View getRoot() {
    // Returns the constructor's LinearLayout unchanged.
    return rootView;
  }
}
