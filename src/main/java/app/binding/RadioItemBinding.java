/*
 * Holds a radio row's radio button and text view under a LinearLayout root and is built only
 * through its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class RadioItemBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatRadioButton titleView;

  public final TextView iconView;

  /**
   * iconView comes before titleView here, the reverse of the field order.
   */
  public RadioItemBinding(LinearLayout rootView, TextView iconView,
      AppCompatRadioButton titleView) {
    // Arguments are stored by name, so the TextView goes to iconView and the radio button to
    // titleView.
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconView = iconView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
