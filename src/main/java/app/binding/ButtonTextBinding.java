package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonTextBinding implements ViewBinding {
  public final LinearLayout root;

  public final MaterialButton button;

  public final TextView titleText;

  public final TextView bodyText;

  /**
   * titleText and bodyText share a type, so swapping them still compiles. getRoot returns the
   * LinearLayout given first.
   */
  public ButtonTextBinding(LinearLayout root, MaterialButton button,
      TextView titleText, TextView bodyText) {
    this.root = root;
    this.button = button;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
