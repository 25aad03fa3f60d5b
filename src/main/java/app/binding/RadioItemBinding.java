package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Holds one radio option row.
 */
public final class RadioItemBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatRadioButton radioButton;

  public final TextView textView;

  /**
   * textView comes before radioButton here, the reverse of the field order.
   */
  public RadioItemBinding(LinearLayout rootView, TextView textView,
      AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
