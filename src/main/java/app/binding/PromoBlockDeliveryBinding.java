/*
 * Packs several unrelated layouts into one binding type: a root and three child views kept in the
 * untyped slots first to fourth. kind records which constructor filled them, and each
 * constructor's parameter types pick its kind. getRoot switches on kind to cast the right slot to
 * the root type. The named getters cast a fixed slot, so each getter is meaningful only on
 * instances of the kind it serves. bind builds kind 5 from an existing view, and inflate inflates
 * layout_promo_block_delivery and builds kind 6.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.launch.SplashAnimatedView;
import ua.obdavo.app.ui.main.v2.widget.HomeBottomSheetLayout;
import ua.obdavo.app.utils.views.SquareFrameLayout;

public final class PromoBlockDeliveryBinding implements ViewBinding {
  // Selects which of the bound layouts this instance holds and how its root is read.
  public final int kind;

  /**
   * The root view for every kind except 3, whose root is the LinearLayoutCompat held in second.
   */
  public final Object first;

  /**
   * Usually the first child. For kind 5, bind stores the root here again, and for kind 3 this slot
   * holds the root.
   */
  public final Object second;

  public final Object third;

  public final Object fourth;

  /**
   * Kind 0: a FrameLayout root with a nested FrameLayout, a FragmentContainerView and a
   * SplashAnimatedView.
   */
  public PromoBlockDeliveryBinding(FrameLayout first, FrameLayout second, FragmentContainerView third,
      SplashAnimatedView fourth) {
    this.kind = 0;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Both branches cast first. getRoot uses this for kinds 0 and 4.
   */
  public FrameLayout getFrameLayout() {
    switch (kind) {
      case 0: {
        return (FrameLayout) first;
      }
      default: {
        return (FrameLayout) first;
      }
    }
  }

  /**
   * Its parameter order differs from the other constructors: the LinearLayoutCompat comes first
   * but is stored in second, and the FrameLayout goes to first. That is why getLayoutCompat reads
   * second for this kind.
   */
  public PromoBlockDeliveryBinding(LinearLayoutCompat second, FrameLayout first, AppCompatImageView third,
      AppCompatTextView fourth) {
    this.kind = 3;
    this.second = second;
    this.first = first;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Kind 1 keeps a LinearLayoutCompat in both first and second; getLayoutCompat picks first for
   * it.
   */
  public PromoBlockDeliveryBinding(LinearLayoutCompat first, LinearLayoutCompat second, ImageView third,
      TextView fourth) {
    this.kind = 1;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Kind 1 reads first and every other kind reads second. For example, kind 3 returns the
   * LinearLayoutCompat passed as its first argument. For kinds whose second is not a
   * LinearLayoutCompat, the cast throws ClassCastException.
   */
  public LinearLayoutCompat getLayoutCompat() {
    switch (kind) {
      case 1: {
        return (LinearLayoutCompat) first;
      }
      default: {
        return (LinearLayoutCompat) second;
      }
    }
  }

  /**
   * Kind 5, built by bind with the same SquareFrameLayout as both first and second.
   */
  public PromoBlockDeliveryBinding(SquareFrameLayout first, SquareFrameLayout second, AppCompatImageView third,
      TextView fourth) {
    this.kind = 5;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Kind 2: a NestedScrollView root with an action button, an image and a title.
   */
  public PromoBlockDeliveryBinding(NestedScrollView first, MaterialButton second, ImageView third,
      TextView fourth) {
    this.kind = 2;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Kind 6, built by inflate: a CardView root, an image, and two texts read by getDescriptionView
   * and getPeriodView.
   */
  public PromoBlockDeliveryBinding(CardView first, AppCompatImageView second, AppCompatTextView third,
      AppCompatTextView fourth) {
    this.kind = 6;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Kind 4 accepts any View for third and fourth, so any argument list starting with a FrameLayout
   * and an AppCompatTextView resolves here.
   */
  public PromoBlockDeliveryBinding(FrameLayout first, AppCompatTextView second, View third, View fourth) {
    this.kind = 4;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Kind 8 takes two LinearLayout arguments. getRoot returns first through its default branch, and
   * getLlRating returns second.
   */
  public PromoBlockDeliveryBinding(LinearLayout first, LinearLayout second, AppCompatTextView third,
      AppCompatTextView fourth) {
    this.kind = 8;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Kind 7: a HomeBottomSheetLayout in first and second, with a title text and a RecyclerView;
   * getRoot returns first.
   */
  public PromoBlockDeliveryBinding(HomeBottomSheetLayout first, HomeBottomSheetLayout second, TextView third,
      RecyclerView fourth) {
    this.kind = 7;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Kind 5, the home screen's small planet: the square frame (also the root), its image and label.
   */
  public SquareFrameLayout getFlHomePlanet() {
    return (SquareFrameLayout) second;
  }

  public AppCompatImageView getIvHomePlanetImage() {
    return (AppCompatImageView) third;
  }

  public TextView getTvHomePlanetLabel() {
    return (TextView) fourth;
  }

  /**
   * Binds item_home_small_planet, whose root is the planet's square frame. Throws a
   * NullPointerException naming the first view the layout lacks.
   */
  public static PromoBlockDeliveryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_home_planet_image;
      AppCompatImageView ivHomePlanetImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivHomePlanetImage == null) {
        break missingId;
      }

      id = R.id.tv_home_planet_label;
      TextView tvHomePlanetLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHomePlanetLabel == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type. Passing the root twice selects the kind 5 constructor.
      SquareFrameLayout flHomePlanet = (SquareFrameLayout) rootView;
      return new PromoBlockDeliveryBinding(flHomePlanet, flHomePlanet, ivHomePlanetImage,
          tvHomePlanetLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Kind 2, the full screen error: the scroll view (also the root), its action button, image and
   * title.
   */
  public MaterialButton getBtnFullScreenErrorAction() {
    return (MaterialButton) second;
  }

  public ImageView getIvFullScreenErrorImage() {
    return (ImageView) third;
  }

  public TextView getTvFullScreenErrorTitle() {
    return (TextView) fourth;
  }

  /**
   * Kind 8, the rating block: the block itself, the rating and the review count.
   */
  public LinearLayout getLlRating() {
    return (LinearLayout) second;
  }

  public AppCompatTextView getTvRating() {
    return (AppCompatTextView) third;
  }

  public AppCompatTextView getTvReviews() {
    return (AppCompatTextView) fourth;
  }

  /** Kind 6 only: the promotion card's description. */
  public AppCompatTextView getDescriptionView() {
    return (AppCompatTextView) third;
  }

  /** Kind 6 only: the promotion card's period. */
  public AppCompatTextView getPeriodView() {
    return (AppCompatTextView) fourth;
  }

  /**
   * Kinds 2, 5, 6 and 7 cast first directly. Kinds 1 and 3 go through getLayoutCompat, and kinds 0
   * and 4 through getFrameLayout. Any other value, including 8, falls to a LinearLayout cast of
   * first.
   */
  @Override
  public View getRoot() {
    switch (kind) {
      case 0: {
        return getFrameLayout();
      }
      case 1: {
        return getLayoutCompat();
      }
      case 2: {
        return (NestedScrollView) first;
      }
      case 3: {
        return getLayoutCompat();
      }
      case 4: {
        return getFrameLayout();
      }
      case 5: {
        return (SquareFrameLayout) first;
      }
      case 6: {
        return (CardView) first;
      }
      case 7: {
        return (HomeBottomSheetLayout) first;
      }
      default: {
        return (LinearLayout) first;
      }
    }
  }

  /**
   * Always inflates with attachToParent false and adds the view to parent by hand when asked, so
   * parent must be non-null in that case. A missing child still throws after the root has been
   * attached.
   */
  public static PromoBlockDeliveryBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attachToParent) {
    View root = layoutInflater.inflate(R.layout.layout_promo_block_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.iv_promo_illustration;
      AppCompatImageView promoIllustration = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (promoIllustration == null) {
        break missingId;
      }

      id = R.id.tv_promo_description;
      AppCompatTextView promoDescription = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (promoDescription == null) {
        break missingId;
      }

      id = R.id.tv_promo_period;
      AppCompatTextView promoPeriod = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (promoPeriod == null) {
        break missingId;
      }

      // The root must be a CardView, and these four argument types match only the kind 6
      // constructor.
      return new PromoBlockDeliveryBinding((CardView) root, promoIllustration, promoDescription,
          promoPeriod);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
