/*
 * One binding class serves several item layouts. Each bind method checks its layout's required
 * views in a fixed order and passes them to a constructor that records a variant number and stores
 * the views in shared, loosely typed slots. getRoot and the named getters cast those slots back,
 * so the variant recorded at construction decides which reads are valid. A missing view ends in a
 * NullPointerException naming its resource id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.omjoonkim.skeletonloadingview.SkeletonLoadingView;

import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

public final class RestaurantItemBinding implements ViewBinding {
  // Which of the layouts this binding was created for; decides how the root is returned
  public final int variant;
  /**
   * The slots are typed as Object so each variant can keep a different view type in the same slot;
   * reading a slot through a getter meant for another variant throws ClassCastException.
   */
  public final Object rootView;
  public final Object primaryView;
  public final AppCompatTextView firstTextView;
  public final AppCompatTextView secondTextView;
  public final Object thirdView;
  public final Object secondaryView;
  public final Object extraView;

  /**
   * Variant 2, filled by bindInput: the edit text goes to primaryView, the error and label texts
   * to the two text fields, the end text to thirdView, the background to secondaryView and the
   * state indicator to extraView.
   */
  public RestaurantItemBinding(View rootView, AppCompatEditText primaryView,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView,
      AppCompatTextView thirdView, View secondaryView,
      View extraView) {
    variant = 2;
    this.rootView = rootView;
    this.primaryView = primaryView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdView = thirdView;
    this.secondaryView = secondaryView;
    this.extraView = extraView;
  }

  /**
   * Checks content, the restaurant image, both ordered item texts, the placeholder with its four
   * skeleton views, then the title; a binding is returned only when all are found.
   */
  public static RestaurantItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Each else branch below records the id of the view that was null; control then leaves the
      // labeled block and reaches the single throw after it.
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content != null) {
        AppCompatImageView img_restaurant = (AppCompatImageView) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.img_restaurant);
        if (img_restaurant != null) {
          AppCompatTextView ordered_item_first = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.ordered_item_first);
          if (ordered_item_first != null) {
            AppCompatTextView ordered_item_second = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.ordered_item_second);
            if (ordered_item_second != null) {
              View placeholder = ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.placeholder);
              if (placeholder != null) {
                // The skeleton views are searched inside the placeholder, not the root, and
                // placeholderId moves forward before each search; if the first two are found but
                // txt_dishes_placeholder2 is not, placeholderId holds that id when the nested ifs
                // fall through.
                int placeholderId = ua.obdavo.app.R.id.img_restaurant_placeholder;
                SkeletonLoadingView img_restaurant_placeholder = (SkeletonLoadingView) ViewBindings.findChildViewById(placeholder, ua.obdavo.app.R.id.img_restaurant_placeholder);
                if (img_restaurant_placeholder != null) {
                  placeholderId = ua.obdavo.app.R.id.txt_dishes_placeholder;
                  SkeletonLoadingView txt_dishes_placeholder = (SkeletonLoadingView) ViewBindings.findChildViewById(placeholder, ua.obdavo.app.R.id.txt_dishes_placeholder);
                  if (txt_dishes_placeholder != null) {
                    placeholderId = ua.obdavo.app.R.id.txt_dishes_placeholder2;
                    SkeletonLoadingView txt_dishes_placeholder2 = (SkeletonLoadingView) ViewBindings.findChildViewById(placeholder, ua.obdavo.app.R.id.txt_dishes_placeholder2);
                    if (txt_dishes_placeholder2 != null) {
                      placeholderId = ua.obdavo.app.R.id.txt_title_placeholder;
                      SkeletonLoadingView txt_title_placeholder = (SkeletonLoadingView) ViewBindings.findChildViewById(placeholder, ua.obdavo.app.R.id.txt_title_placeholder);
                      if (txt_title_placeholder != null) {
                        // The placeholder subtree is wrapped before the title is looked up, so a
                        // missing skeleton view is reported ahead of a missing title.
                        VariantBinding placeholder_binding = new VariantBinding((ConstraintLayout) placeholder, img_restaurant_placeholder, txt_dishes_placeholder, txt_dishes_placeholder2, txt_title_placeholder);
                        AppCompatTextView txt_title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.txt_title);
                        if (txt_title != null) {
                          return new RestaurantItemBinding((FrameLayout) rootView, content, img_restaurant, ordered_item_first, ordered_item_second, placeholder_binding, txt_title);
                        }
                        // The title is the only root child checked after the placeholder, so it
                        // leaves the block with an explicit break instead of an else branch.
                        id = ua.obdavo.app.R.id.txt_title;
                        break missingId;
                      }
                    }
                  }
                }
                // Reached when any of the four skeleton views is missing; the name is resolved
                // through the placeholder's resources.
                throw new NullPointerException("Missing required view with ID: ".concat(placeholder.getResources().getResourceName(placeholderId)));
              } else {
                id = ua.obdavo.app.R.id.placeholder;
              }
            } else {
              id = ua.obdavo.app.R.id.ordered_item_second;
            }
          } else {
            id = ua.obdavo.app.R.id.ordered_item_first;
          }
        } else {
          id = ua.obdavo.app.R.id.img_restaurant;
        }
      } else {
        id = R.id.content;
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Binds the InputView layout (widget_input) as variant 2: the edit text, then the error, label
   * and end texts, then the background and state indicator views.
   */
  public static RestaurantItemBinding bindInput(View rootView) {
    // id is set before every lookup, so a failed lookup leaves id naming that view; e.g. with the
    // edit text and error text present but tv_label absent, the exception names tv_label.
    int id = ua.obdavo.app.R.id.et_input;
    AppCompatEditText etInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
    if (etInput != null) {
      id = ua.obdavo.app.R.id.tv_error_msg;
      AppCompatTextView tvErrorMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg != null) {
        id = ua.obdavo.app.R.id.tv_label;
        AppCompatTextView tvLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvLabel != null) {
          id = ua.obdavo.app.R.id.tv_text_end;
          AppCompatTextView tvTextEnd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
          if (tvTextEnd != null) {
            id = ua.obdavo.app.R.id.v_bg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg != null) {
              id = ua.obdavo.app.R.id.v_state_indicator;
              View vStateIndicator = ViewBindings.findChildViewById(rootView, id);
              if (vStateIndicator != null) {
                // The root is passed without a cast, so this layout may have any root type, and
                // getRoot returns it as is for variant 2.
                return new RestaurantItemBinding(rootView, etInput, tvErrorMsg, tvLabel, tvTextEnd, vBg, vStateIndicator);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Checks the button, the map progress bar, the extra description, the weight amount, the weight
   * description and its container in that order. Because the second argument is a MaterialButton,
   * the call resolves to the variant 1 constructor: the button becomes primaryView, the progress
   * bar secondaryView and the description thirdView. The cast requires the root to be a
   * LinearLayoutCompat.
   */
  public static RestaurantItemBinding bindCompact(View rootView) {
    int id;
    MaterialButton commonButtonView = (MaterialButton) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.commonButtonView);
    if (commonButtonView != null) {
      ProgressBar pb_map = (ProgressBar) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.pb_map);
      if (pb_map != null) {
        TextView tv_extra_description = (TextView) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.tv_extra_description);
        if (tv_extra_description != null) {
          AppCompatTextView weight_amount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.weight_amount);
          if (weight_amount != null) {
            AppCompatTextView weight_description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.weight_description);
            if (weight_description != null) {
              LinearLayoutCompat weight_description_container = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, ua.obdavo.app.R.id.weight_description_container);
              if (weight_description_container != null) {
                return new RestaurantItemBinding((LinearLayoutCompat) rootView, commonButtonView, pb_map, tv_extra_description, weight_amount, weight_description, weight_description_container);
              }
              id = ua.obdavo.app.R.id.weight_description_container;
            } else {
              id = ua.obdavo.app.R.id.weight_description;
            }
          } else {
            id = ua.obdavo.app.R.id.weight_amount;
          }
        } else {
          id = ua.obdavo.app.R.id.tv_extra_description;
        }
      } else {
        id = ua.obdavo.app.R.id.pb_map;
      }
    } else {
      id = ua.obdavo.app.R.id.commonButtonView;
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Both branches cast to LinearLayoutCompat, so on a variant 0 binding with its FrameLayout root
   * this throws ClassCastException.
   */
  public LinearLayoutCompat getLinearRoot() {
    switch (variant) {
      case 1:
        return (LinearLayoutCompat) rootView;
      default:
        return (LinearLayoutCompat) rootView;
    }
  }

  /**
   * Variant 2 returns the root uncast because bindInput accepts any root type; variant 0 casts to
   * FrameLayout, and variant 1 and every other value, including 3, go through getLinearRoot.
   */
  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return (FrameLayout) rootView;
      case 1:
        return getLinearRoot();
      case 2:
        return (View) rootView;
      default:
        return getLinearRoot();
    }
  }

  // Variant 0 (item_view_recent_order) views under the names its callers use
  public ConstraintLayout getContent() {
    // Valid only on variant 0; in variant 1 this slot holds the MaterialButton and the cast throws
    // ClassCastException.
    return (ConstraintLayout) primaryView;
  }

  public AppCompatImageView getImgRestaurant() {
    return (AppCompatImageView) secondaryView;
  }

  public AppCompatTextView getTxtTitle() {
    return (AppCompatTextView) thirdView;
  }

  public AppCompatTextView getOrderedItemFirst() {
    return firstTextView;
  }

  public AppCompatTextView getOrderedItemSecond() {
    return secondTextView;
  }

  public VariantBinding getPlaceholder() {
    return (VariantBinding) extraView;
  }

  /**
   * Variant 0, filled by bind: content to primaryView, the restaurant image to secondaryView, the
   * title to thirdView and the placeholder's VariantBinding to extraView, which getPlaceholder
   * casts back.
   */
  public RestaurantItemBinding(FrameLayout rootView, ConstraintLayout primaryView,
      AppCompatImageView secondaryView, AppCompatTextView firstTextView,
      AppCompatTextView secondTextView, VariantBinding extraView,
      AppCompatTextView thirdView) {
    variant = 0;
    this.rootView = rootView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.extraView = extraView;
    this.thirdView = thirdView;
  }

  /**
   * Variant 3 has the same number of parameters as variant 1 and differs only in the second one,
   * so a LinearLayoutCompat second argument selects this overload and a MaterialButton selects
   * variant 1.
   */
  public RestaurantItemBinding(LinearLayoutCompat rootView, LinearLayoutCompat primaryView,
      MaterialButton secondaryView, ProgressBar thirdView, AppCompatTextView firstTextView,
      AppCompatTextView secondTextView, LinearLayoutCompat extraView) {
    variant = 3;
    this.rootView = rootView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.thirdView = thirdView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.extraView = extraView;
  }

  /**
   * Variant 1, the overload bindCompact resolves to.
   */
  public RestaurantItemBinding(LinearLayoutCompat rootView, MaterialButton primaryView,
      ProgressBar secondaryView, TextView thirdView, AppCompatTextView firstTextView,
      AppCompatTextView secondTextView, LinearLayoutCompat extraView) {
    variant = 1;
    this.rootView = rootView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.thirdView = thirdView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.extraView = extraView;
  }
}
