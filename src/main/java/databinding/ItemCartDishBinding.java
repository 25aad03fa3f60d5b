package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.CounterView;

/**
 * A dish row of the cart: header, image, title, modifiers, prices, counter and divider.
 */
public final class ItemCartDishBinding implements ViewBinding {
  public final @NonNull View rootView;
  public final TextView tvCartItemHeader;
  public final ImageView ivCartDish;
  public final TextView tvCartDishTitle;
  public final TextView tvCartDishModifiers;
  public final TextView tvCartDishPrice;
  public final TextView tvCartDishPriceOriginal;
  public final TextView tvCartDishCounterMark;
  public final CounterView cartDishCounter;
  public final View vDivider;

  private ItemCartDishBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.tvCartItemHeader = ViewBindings.findChildViewById(rootView, R.id.tv_cart_item_header);
    this.ivCartDish = ViewBindings.findChildViewById(rootView, R.id.iv_cart_dish);
    this.tvCartDishTitle = ViewBindings.findChildViewById(rootView, R.id.tv_cart_dish_title);
    this.tvCartDishModifiers = ViewBindings.findChildViewById(rootView, R.id.tv_cart_dish_modifiers);
    this.tvCartDishPrice = ViewBindings.findChildViewById(rootView, R.id.tv_cart_dish_price);
    this.tvCartDishPriceOriginal = ViewBindings.findChildViewById(rootView, R.id.tv_cart_dish_price_original);
    this.tvCartDishCounterMark = ViewBindings.findChildViewById(rootView, R.id.tv_cart_dish_counter_mark);
    this.cartDishCounter = ViewBindings.findChildViewById(rootView, R.id.cart_dish_counter);
    this.vDivider = ViewBindings.findChildViewById(rootView, R.id.v_divider);
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public static @NonNull ItemCartDishBinding bind(@NonNull View rootView) {
    return new ItemCartDishBinding(rootView);
  }
}
