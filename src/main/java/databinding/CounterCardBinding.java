package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.CounterView;

/**
 * The food card of item_food: picture, title, composition, prices, promo label and the counter,
 * between two guidelines.
 */
public final class CounterCardBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CounterView countControl;

  public final AppCompatTextView price;

  public final AppCompatTextView originalPrice;

  public final Guideline top;

  public final Guideline bottom;

  public final View cardPromoLabel;

  public final AppCompatTextView tvPromoLabel;

  public final AppCompatTextView itemTitle;

  public final AppCompatTextView itemComposition;

  public final View selectionIndicator;

  public final FrameLayout imageContainer;

  public final AppCompatImageView itemImage;

  public final View addMore;

  public CounterCardBinding(ConstraintLayout root,
      CounterView countControl,
      AppCompatTextView price,
      AppCompatTextView originalPrice,
      Guideline top,
      Guideline bottom,
      View cardPromoLabel,
      AppCompatTextView tvPromoLabel,
      AppCompatTextView itemTitle,
      AppCompatTextView itemComposition,
      View selectionIndicator,
      FrameLayout imageContainer,
      AppCompatImageView itemImage,
      View addMore) {
    this.root = root;
    this.countControl = countControl;
    this.price = price;
    this.originalPrice = originalPrice;
    this.top = top;
    this.bottom = bottom;
    this.cardPromoLabel = cardPromoLabel;
    this.tvPromoLabel = tvPromoLabel;
    this.itemTitle = itemTitle;
    this.itemComposition = itemComposition;
    this.selectionIndicator = selectionIndicator;
    this.imageContainer = imageContainer;
    this.itemImage = itemImage;
    this.addMore = addMore;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static CounterCardBinding bind(View rootView) {
    // id keeps the last ID tried, and that ID is what the error message reports.
    int id;
    missingId: {
      id = R.id.count_control;
      CounterView countControl = ViewBindings.findChildViewById(rootView, id);
      if (countControl == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.original_price;
      AppCompatTextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.bottom;
      Guideline bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.card_promo_label;
      View cardPromoLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardPromoLabel == null) {
        break missingId;
      }

      id = R.id.tv_promo_label;
      AppCompatTextView tvPromoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoLabel == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_composition;
      AppCompatTextView itemComposition = ViewBindings.findChildViewById(rootView, id);
      if (itemComposition == null) {
        break missingId;
      }

      id = R.id.selection_indicator;
      View selectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.item_image;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.add_more;
      View addMore = ViewBindings.findChildViewById(rootView, id);
      if (addMore == null) {
        break missingId;
      }

      return new CounterCardBinding((ConstraintLayout) rootView, countControl, price, originalPrice, top, bottom, cardPromoLabel, tvPromoLabel, itemTitle, itemComposition, selectionIndicator, imageContainer, itemImage, addMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
