/*
 * Holds a LinearLayout-rooted row of delivery, payment, fee and offer texts, an about button,
 * containers and a NoticeWidget. bind resolves sixteen ids through one array and loop, throwing on
 * the first id absent. It then casts each found view by index into the seventeen-argument
 * constructor, which keeps fifteen references including the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.NoticeWidget;

public final class NoticeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cyraNorFilters;

  @NonNull
  public final LinearLayout llDynamicPriceNotice;

  @NonNull
  public final TextView tvFeeExplanation;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final AppCompatTextView tvDeliveryFee;

  @NonNull
  public final MaterialButton about;

  @NonNull
  public final TextView supplierTitle;

  @NonNull
  public final TextView detailsOffer;

  @NonNull
  public final NoticeWidget promotionNotice;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final LinearLayout paymentContainer;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final TextView tvDeliveryFeeOriginal;

  @NonNull
  public final TextView tvDeliveryTime;

  /**
   * secondRow and thirdRow are not stored. llDynamicPriceNotice and paymentContainer are separate
   * arguments that are kept. Eleven TextView arguments follow one another, and any swap among them
   * compiles silently. Only tvDeliveryFee is an AppCompatTextView, so moving it fails to compile.
   * Keep every argument in exact position.
   */
  public NoticeListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton about,
      @NonNull LinearLayout deliveryContainer, @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow, @NonNull TextView cyraNorFilters,
      @NonNull TextView detailsOffer, @NonNull LinearLayout llDynamicPriceNotice,
      @NonNull LinearLayout paymentContainer, @NonNull NoticeWidget promotionNotice,
      @NonNull TextView supplierTitle, @NonNull TextView tvDelivery,
      @NonNull AppCompatTextView tvDeliveryFee, @NonNull TextView tvDeliveryFeeOriginal,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvFeeExplanation, @NonNull TextView tvPayment) {
    this.rootView = rootView;
    this.about = about;
    this.deliveryContainer = deliveryContainer;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvFeeExplanation = tvFeeExplanation;
    this.llDynamicPriceNotice = llDynamicPriceNotice;
    this.paymentContainer = paymentContainer;
    this.promotionNotice = promotionNotice;
    this.cyraNorFilters = cyraNorFilters;
    this.detailsOffer = detailsOffer;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryFeeOriginal = tvDeliveryFeeOriginal;
    this.supplierTitle = supplierTitle;
    this.tvDelivery = tvDelivery;
    this.tvPayment = tvPayment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds layout item_supplier_short_info, the supplier header row of the supplier page. */
  @NonNull
  public static NoticeListBinding bind(@NonNull View rootView) {
    // The order of ids must match the constructor's parameter order after rootView: ids[i] feeds
    // argument i+1. For example, ids[0] about goes to the MaterialButton slot and ids[11]
    // tv_delivery_fee goes to the AppCompatTextView slot.
    int[] ids = {R.id.about, R.id.delivery_container, R.id.second_row, R.id.third_row,
        R.id.cyra_nor_filters, R.id.details_offer, R.id.ll_dynamic_price_notice,
        R.id.payment_container, R.id.promotion_notice, R.id.supplier_title, R.id.tv_delivery,
        R.id.tv_delivery_fee, R.id.tv_delivery_fee_original, R.id.tv_delivery_time,
        R.id.tv_fee_explanation, R.id.tv_payment};
    // Found views are held here by the same index as their id so the casts below can pick them by
    // position.
    View[] views = new View[ids.length];
    // second_row and third_row are checked like the rest, so a layout lacking either throws here
    // even though the constructor drops them.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // ids[i] is the first id in array order whose lookup returned null; later ids are never
        // searched.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The casts only check type. Reordering ids without matching these indexes puts TextViews into
    // the wrong fields silently; only a type mismatch, such as a non-NoticeWidget at index 8,
    // throws ClassCastException.
    return new NoticeListBinding((LinearLayout) rootView, (MaterialButton) views[0],
        (LinearLayout) views[1], (LinearLayout) views[2], (LinearLayout) views[3],
        (TextView) views[4], (TextView) views[5], (LinearLayout) views[6], (LinearLayout) views[7],
        (NoticeWidget) views[8], (TextView) views[9], (TextView) views[10],
        (AppCompatTextView) views[11], (TextView) views[12], (TextView) views[13],
        (TextView) views[14], (TextView) views[15]);
  }
}
