/*
 * Holds the label and value texts of an order's price breakdown inside a ConstraintLayout. bind
 * finds each text with findViewById by resource id and passes them positionally to the
 * constructor. The constructor keeps the root plus eleven texts in fields named by ordinal, first
 * through eleventh.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextGridBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull AppCompatTextView eighthText;

  public final @NonNull AppCompatTextView eleventhText;

  public final @NonNull AppCompatTextView fifthText;

  /**
   * Sixteen positional parameters, most of them AppCompatTextView, so the compiler cannot catch a
   * swapped argument. Each stored field takes the parameter with the same name.
   */
  public TextGridBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout eighthUser,
      @NonNull AppCompatTextView eighthText, @NonNull AppCompatTextView fifthText,
      @NonNull AppCompatTextView fourthText, @NonNull AppCompatTextView ninthText,
      @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView seventhText,
      @NonNull AppCompatTextView tenthUser, @NonNull AppCompatTextView tenthText,
      @NonNull AppCompatTextView sixthText, @NonNull AppCompatTextView thirdText,
      @NonNull AppCompatTextView thirdUser, @NonNull AppCompatTextView eleventhText,
      @NonNull AppCompatTextView extraText, @NonNull AppCompatTextView firstText) {
    this.rootView = rootView;
    this.eighthText = eighthText;
    this.eleventhText = eleventhText;
    this.fifthText = fifthText;
    this.fourthText = fourthText;
    this.ninthText = ninthText;
    this.secondText = secondText;
    this.seventhText = seventhText;
    this.sixthText = sixthText;
    this.tenthText = tenthText;
    this.thirdText = thirdText;
    this.firstText = firstText;
  }

  /**
   * Binds the order's price rows, first to eleventh in the order OrderPriceItem fills them.
   */
  public static @NonNull TextGridBinding bind(@NonNull View rootView) {
    // The ordinals do not follow argument order. For example, eighthText receives
    // tv_order_bag_tax_value, fourthText receives tv_order_cutlery, and firstText, the last
    // argument, receives tv_order_sum_value. Unlike the ViewBindings-based bind methods, these
    // findViewById results are not checked, so an absent id leaves that field null instead of
    // throwing.
    return new TextGridBinding((ConstraintLayout) rootView, null,
        rootView.findViewById(ua.obdavo.app.R.id.tv_order_bag_tax_value),
        rootView.findViewById(ua.obdavo.app.R.id.tv_order_cutlery_value),
        rootView.findViewById(ua.obdavo.app.R.id.tv_order_cutlery),
        rootView.findViewById(ua.obdavo.app.R.id.tv_order_bag_tax),
        rootView.findViewById(ua.obdavo.app.R.id.tv_order_bonuses),
        rootView.findViewById(ua.obdavo.app.R.id.tv_order_total_value), null,
        rootView.findViewById(ua.obdavo.app.R.id.tv_order_small_order_fee),
        rootView.findViewById(ua.obdavo.app.R.id.tv_order_delivery_value),
        rootView.findViewById(ua.obdavo.app.R.id.tv_order_bonuses_value), null,
        rootView.findViewById(ua.obdavo.app.R.id.tv_order_small_order_fee_value), null,
        rootView.findViewById(ua.obdavo.app.R.id.tv_order_sum_value));
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public final @NonNull AppCompatTextView fourthText;

  public final @NonNull AppCompatTextView ninthText;

  public final @NonNull AppCompatTextView secondText;

  public final @NonNull AppCompatTextView seventhText;

  public final @NonNull AppCompatTextView sixthText;

  public final @NonNull AppCompatTextView tenthText;

  public final @NonNull AppCompatTextView thirdText;

  public final @NonNull AppCompatTextView firstText;
}
