/*
 * Holds the views of an ordered item row under a ConstraintLayout root. bind fills the binding
 * with plain findViewById calls instead of checked lookups, so a view absent from the layout
 * leaves its field null instead of throwing.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SupplierInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView itemCountText;

  public final AppCompatTextView itemPriceText;

  public final AppCompatTextView itemTitleText;

  public final AppCompatTextView itemTotalText;

  public final AppCompatImageView imageView;

  public final ConstraintLayout costContainer;

  public final AppCompatTextView itemWeightText;

  /**
   * The barrier and divider parameters are accepted but not stored.
   */
  public SupplierInfoBinding(ConstraintLayout rootView, Barrier barrier,
      AppCompatTextView itemCountText, AppCompatTextView itemPriceText,
      AppCompatTextView itemTitleText, AppCompatTextView itemTotalText,
      AppCompatImageView imageView, ConstraintLayout costContainer,
      AppCompatTextView itemWeightText, View divider) {
    this.rootView = rootView;
    this.itemCountText = itemCountText;
    this.itemPriceText = itemPriceText;
    this.itemTitleText = itemTitleText;
    this.itemTotalText = itemTotalText;
    this.imageView = imageView;
    this.costContainer = costContainer;
    this.itemWeightText = itemWeightText;
  }

  /**
   * Binds an ordered item row: count, price, title, original price, photo, price box and details.
   */
  public static SupplierInfoBinding bind(View rootView) {
    // Each findViewById result type is inferred from the parameter, so a view of the wrong type
    // throws ClassCastException here. itemTotalText receives item_order_history_price_original and
    // itemWeightText receives item_order_history_details; the barrier and divider slots get null.
    return new SupplierInfoBinding((ConstraintLayout) rootView, null,
        rootView.findViewById(ua.obdavo.app.R.id.count_text),
        rootView.findViewById(ua.obdavo.app.R.id.item_order_history_price),
        rootView.findViewById(ua.obdavo.app.R.id.item_order_history_title),
        rootView.findViewById(ua.obdavo.app.R.id.item_order_history_price_original),
        rootView.findViewById(ua.obdavo.app.R.id.iv_order_distributor_photo),
        rootView.findViewById(ua.obdavo.app.R.id.info_container),
        rootView.findViewById(ua.obdavo.app.R.id.item_order_history_details), null);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
