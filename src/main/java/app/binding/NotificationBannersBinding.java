/*
 * Binds a header row from its root view. bind finds seven child views by id: the promotion card,
 * close button, header image, alcohol badge, description, title and unit. It hands them, with the
 * ConstraintLayout root, to the constructor. Each lookup runs only after the one before it
 * succeeded, and id always holds the id being sought, so the exception names the first missing
 * view. Callers then read the public fields, and getRoot returns the layout root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

/**
 * Holds the modifier list's header row: item image, unit, title, description, alcohol badge, close
 * button and promotion card.
 */
public final class NotificationBannersBinding implements androidx.viewbinding.ViewBinding {

  public final ConstraintLayout rootView;

  public final CardView cardPromotion;

  public final AppCompatImageButton ibSupplierItemsBtnClose;

  public final AppCompatImageView imgItemSupplierItemsHeaderImage;

  public final AppCompatTextView tvAlcoholRestricted;

  public final AppCompatTextView tvItemSupplierItemsHeaderDescription;

  public final AppCompatTextView tvItemSupplierItemsHeaderTitle;

  public final AppCompatTextView tvItemSupplierItemsHeaderUnit;

  /**
   * Arguments are stored by name with no checks. Several share the AppCompatTextView type, so
   * description, title and unit must be passed in the order of the parameter list.
   */
  public NotificationBannersBinding(ConstraintLayout rootView, CardView cardPromotion,
      AppCompatImageButton ibSupplierItemsBtnClose, AppCompatImageView imgItemSupplierItemsHeaderImage,
      AppCompatTextView tvAlcoholRestricted, AppCompatTextView tvItemSupplierItemsHeaderDescription,
      AppCompatTextView tvItemSupplierItemsHeaderTitle, AppCompatTextView tvItemSupplierItemsHeaderUnit) {
    this.rootView = rootView;
    this.cardPromotion = cardPromotion;
    this.ibSupplierItemsBtnClose = ibSupplierItemsBtnClose;
    this.imgItemSupplierItemsHeaderImage = imgItemSupplierItemsHeaderImage;
    this.tvAlcoholRestricted = tvAlcoholRestricted;
    this.tvItemSupplierItemsHeaderDescription = tvItemSupplierItemsHeaderDescription;
    this.tvItemSupplierItemsHeaderTitle = tvItemSupplierItemsHeaderTitle;
    this.tvItemSupplierItemsHeaderUnit = tvItemSupplierItemsHeaderUnit;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds item_supplier_items_header_image; the first missing view is named in a
   * NullPointerException.
   */
  public static NotificationBannersBinding bind(View rootView) {
    // The order of lookups decides which id is reported. With both the card and the unit absent,
    // only card_promotion is named, because the later lookups never run.
    int id = R.id.card_promotion;
    CardView cardPromotion = ViewBindings.findChildViewById(rootView, id);
    if (cardPromotion != null) {
      id = R.id.ib_supplier_items_btn_close;
      AppCompatImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close != null) {
        id = R.id.img_item_supplier_items_header_image;
        AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
          id = R.id.tv_alcohol_restricted;
          AppCompatTextView alcohol = ViewBindings.findChildViewById(rootView, id);
          if (alcohol != null) {
            id = R.id.tv_item_supplier_items_header_description;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
              id = R.id.tv_item_supplier_items_header_title;
              AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
              if (title != null) {
                id = R.id.tv_item_supplier_items_header_unit;
                AppCompatTextView unit = ViewBindings.findChildViewById(rootView, id);
                if (unit != null) {
                  // The cast requires a ConstraintLayout root; a different root type fails with
                  // ClassCastException rather than NullPointerException.
                  return new NotificationBannersBinding((ConstraintLayout) rootView, cardPromotion,
                      close, image, alcohol, description, title, unit);
                }
              }
            }
          }
        }
      }
    }
    // The message uses the full resource name, which getResourceName reads from the root's
    // Resources for the id that failed.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
