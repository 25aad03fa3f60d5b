package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.CounterView;

/**
 * A free dish row of the cart (gift or BOGO): title, modifiers, price, counter, and the backdrop
 * and restore button of a removed gift.
 */
public final class ItemCartFreeDishBinding implements ViewBinding {
  public final @NonNull View rootView;
  public final TextView tvCartDishTitle;
  public final TextView tvCartDishModifiers;
  public final TextView tvCartDishPrice;
  public final TextView tvCartDishCounterMark;
  public final CounterView cartDishCounter;
  public final View fakeBgr;
  public final View restoreBtn;

  private ItemCartFreeDishBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.tvCartDishTitle = ViewBindings.findChildViewById(rootView, R.id.tv_cart_dish_title);
    this.tvCartDishModifiers = ViewBindings.findChildViewById(rootView, R.id.tv_cart_dish_modifiers);
    this.tvCartDishPrice = ViewBindings.findChildViewById(rootView, R.id.tv_cart_dish_price);
    this.tvCartDishCounterMark = ViewBindings.findChildViewById(rootView, R.id.tv_cart_dish_counter_mark);
    this.cartDishCounter = ViewBindings.findChildViewById(rootView, R.id.cart_dish_counter);
    this.fakeBgr = ViewBindings.findChildViewById(rootView, R.id.fake_bgr);
    this.restoreBtn = ViewBindings.findChildViewById(rootView, R.id.restore_btn);
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public static @NonNull ItemCartFreeDishBinding bind(@NonNull View rootView) {
    return new ItemCartFreeDishBinding(rootView);
  }
}
