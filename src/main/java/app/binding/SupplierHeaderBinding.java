/*
 * Binds a supplier header whose root is a FrameLayout. bind checks seventeen views in a fixed
 * order through nested ifs and returns a binding only when all are present. Four of the found
 * views are wrapped in helper bindings instead of being stored directly. The rating subtree's two
 * texts are searched inside it and reported by their own throw, while every other missing view has
 * its id recorded in id and is reported by the single throw after the labeled block.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import zendesk.chat.R;

public final class SupplierHeaderBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ConstraintLayout content;

  public final AppCompatTextView deliveryPrice;

  public final AppCompatImageView imgMainRestaurant;

  public final FrameLayout ivShadowOverlay;

  /**
   * These three fields and timeDivider are bindings wrapping subtrees, not views.
   */
  public final RadioBinding placeholder;

  public final PromoBlockDeliveryBinding rating;

  public final FaqItemBinding ratingDivider;

  public final RecyclerView promotionsList;

  public final FaqItemBinding timeDivider;

  public final TextView tvOriginalDeliveryPrice;

  public final AppCompatTextView txtDeliveryTime;

  public final AppCompatTextView txtFilters;

  public final AppCompatTextView txtTitle;

  public final AppCompatTextView workingTime;

  /**
   * pictureContainer is accepted but not stored, so bind requires the layout_supplier_picture view
   * even though the binding gives no access to it.
   */
  public SupplierHeaderBinding(FrameLayout rootView,
      ConstraintLayout content, AppCompatTextView deliveryPrice,
      AppCompatImageView imgMainRestaurant, FrameLayout ivShadowOverlay,
      FrameLayout pictureContainer, RadioBinding placeholder,
      PromoBlockDeliveryBinding rating,
      FaqItemBinding ratingDivider, RecyclerView promotionsList,
      FaqItemBinding timeDivider, TextView tvOriginalDeliveryPrice,
      AppCompatTextView txtDeliveryTime, AppCompatTextView txtFilters,
      AppCompatTextView txtTitle, AppCompatTextView workingTime) {
    this.rootView = rootView;
    this.content = content;
    this.deliveryPrice = deliveryPrice;
    this.imgMainRestaurant = imgMainRestaurant;
    this.ivShadowOverlay = ivShadowOverlay;
    this.placeholder = placeholder;
    this.rating = rating;
    this.ratingDivider = ratingDivider;
    this.promotionsList = promotionsList;
    this.timeDivider = timeDivider;
    this.tvOriginalDeliveryPrice = tvOriginalDeliveryPrice;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtFilters = txtFilters;
    this.txtTitle = txtTitle;
    this.workingTime = workingTime;
  }

  /**
   * When several views are missing, the first absent one in this order is named: content, delivery
   * price, main image, shadow overlay, picture container, placeholder, rating and its two texts,
   * rating divider, promotions list, time divider, original price, delivery time, filters, title,
   * working time.
   */
  public static SupplierHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // The content id comes from the imported R class; every other id comes from the app's R
      // class.
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content != null) {
        AppCompatTextView delivery_price = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.delivery_price);
        if (delivery_price != null) {
          AppCompatImageView img_main_restaurant = (AppCompatImageView) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.img_main_restaurant);
          if (img_main_restaurant != null) {
            FrameLayout iv_shadow_overlay = (FrameLayout) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.iv_shadow_overlay);
            if (iv_shadow_overlay != null) {
              FrameLayout layout_picture_container = (FrameLayout) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.layout_supplier_picture);
              if (layout_picture_container != null) {
                View placeholder = ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.placeholder);
                if (placeholder != null) {
                  // The placeholder is cast to LinearLayout and wrapped without any lookup inside
                  // it, so only its root type is checked; another type throws ClassCastException.
                  LinearLayout root = (LinearLayout) placeholder;
                  RadioBinding placeholder_binding = new RadioBinding(root);
                  View rating = ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.rating);
                  if (rating != null) {
                    LinearLayout rating2 = (LinearLayout) rating;
                    // tv_rating and tv_reviews are searched under the rating view, and their
                    // failures use ratingId and the rating view's resources instead of id.
                    AppCompatTextView tv_rating = (AppCompatTextView) ViewBindings.findChildViewById(rating, ua.obdavo.app.R.id.tv_rating);
                    int ratingId;
                    if (tv_rating != null) {
                      AppCompatTextView tv_reviews = (AppCompatTextView) ViewBindings.findChildViewById(rating, ua.obdavo.app.R.id.tv_reviews);
                      if (tv_reviews != null) {
                        PromoBlockDeliveryBinding rating_binding = new PromoBlockDeliveryBinding(rating2, rating2, tv_rating, tv_reviews);
                        View rating_divider = ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.rating_divider);
                        if (rating_divider != null) {
                          AppCompatImageView rating_divider2 = (AppCompatImageView) rating_divider;
                          // The divider view is passed as both constructor arguments; the cast
                          // requires it to be an AppCompatImageView.
                          FaqItemBinding rating_divider_binding = new FaqItemBinding(rating_divider2, rating_divider2);
                          RecyclerView rv_supplier_promotions_list = (RecyclerView) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.rv_supplier_promotions_list);
                          if (rv_supplier_promotions_list != null) {
                            View time_divider = ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.time_divider);
                            if (time_divider != null) {
                              AppCompatImageView time_divider2 = (AppCompatImageView) time_divider;
                              FaqItemBinding time_divider_binding = new FaqItemBinding(time_divider2, time_divider2);
                              TextView tv_original_delivery_price = (TextView) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.tv_original_delivery_price);
                              if (tv_original_delivery_price != null) {
                                AppCompatTextView txtDeliveryTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.txtDeliveryTime);
                                if (txtDeliveryTime != null) {
                                  AppCompatTextView txtFilters = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.txtFilters);
                                  if (txtFilters != null) {
                                    AppCompatTextView txt_title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.txt_title);
                                    if (txt_title != null) {
                                      AppCompatTextView working_time = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.working_time);
                                      if (working_time != null) {
                                        // Reached only after all seventeen lookups succeed; the
                                        // cast requires the root to be a FrameLayout.
                                        return new SupplierHeaderBinding((FrameLayout) rootView, content, delivery_price, img_main_restaurant, iv_shadow_overlay, layout_picture_container, placeholder_binding, rating_binding, rating_divider_binding, rv_supplier_promotions_list, time_divider_binding, tv_original_delivery_price, txtDeliveryTime, txtFilters, txt_title, working_time);
                                      }
                                      id = ua.obdavo.app.R.id.working_time;
                                    } else {
                                      id = ua.obdavo.app.R.id.txt_title;
                                    }
                                  } else {
                                    id = ua.obdavo.app.R.id.txtFilters;
                                  }
                                } else {
                                  id = ua.obdavo.app.R.id.txtDeliveryTime;
                                }
                              } else {
                                id = ua.obdavo.app.R.id.tv_original_delivery_price;
                              }
                            } else {
                              id = ua.obdavo.app.R.id.time_divider;
                            }
                          } else {
                            id = ua.obdavo.app.R.id.rv_supplier_promotions_list;
                          }
                        } else {
                          id = ua.obdavo.app.R.id.rating_divider;
                        }
                        // This break is needed: every failure from rating_divider on lands here
                        // with id set, and without it control would fall through to the ratingId
                        // assignment and name tv_reviews instead. For example, a missing
                        // txtFilters sets id to txtFilters, breaks here and is reported by the
                        // final throw.
                        break missingId;
                      }
                      ratingId = ua.obdavo.app.R.id.tv_reviews;
                    } else {
                      ratingId = ua.obdavo.app.R.id.tv_rating;
                    }
                    // Reached only when tv_rating or tv_reviews is missing, since success returns
                    // and later failures break out first.
                    throw new NullPointerException("Missing required view with ID: ".concat(rating.getResources().getResourceName(ratingId)));
                  }
                  // Reached only when rating is null, because the branch above always ends in a
                  // return, a break or a throw.
                  id = ua.obdavo.app.R.id.rating;
                } else {
                  id = ua.obdavo.app.R.id.placeholder;
                }
              } else {
                id = ua.obdavo.app.R.id.layout_supplier_picture;
              }
            } else {
              id = ua.obdavo.app.R.id.iv_shadow_overlay;
            }
          } else {
            id = ua.obdavo.app.R.id.img_main_restaurant;
          }
        } else {
          id = ua.obdavo.app.R.id.delivery_price;
        }
      } else {
        id = R.id.content;
      }
    }
    // This is the shared exit for missing views outside the rating subtree. Failures up to rating
    // fall out of the block through the else chains, and later ones arrive by the break.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
