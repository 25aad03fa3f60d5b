package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.CounterView;

/**
 * The cutlery block of the cart's comment row: its counter, its add button and its price.
 */
public final class CutleryBlockBinding implements ViewBinding {
  public final View root;

  public final CounterView counter;

  public final AppCompatRadioButton rbItemBtn;

  public final TextView tvItemPrice;

  public CutleryBlockBinding(View root, CounterView counter, AppCompatRadioButton rbItemBtn,
      TextView tvItemPrice) {
    this.root = root;
    this.counter = counter;
    this.rbItemBtn = rbItemBtn;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static CutleryBlockBinding bind(View rootView) {
    return new CutleryBlockBinding(rootView,
        ViewBindings.findChildViewById(rootView, R.id.counter),
        ViewBindings.findChildViewById(rootView, R.id.rb_item),
        ViewBindings.findChildViewById(rootView, R.id.tv_item_price));
  }
}
