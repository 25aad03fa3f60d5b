/*
 * Abstract data-binding base for a food details layout. It fixes the view fields, including a
 * nested RestaurantItemBinding for the add-to-cart area, and a view-model slot; setViewModel is
 * left to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import food.portionselect.FoodDetailsViewModel;
import ua.obdavo.app.ui.widget.NotificationBannerView;

public abstract class NotificationBinding extends ViewDataBinding {
  @NonNull
  public final RestaurantItemBinding buttonAddToCart;

  @NonNull
  public final NotificationBannerView cardPromotion;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final LinearLayoutCompat listAdditions;

  @NonNull
  public final LinearLayoutCompat listVariants;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final NotificationBannerView bottomBanner;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * getViewModel returns whatever was last written here, and this class never writes it itself.
   */
  public FoodDetailsViewModel mViewModel;

  public NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RestaurantItemBinding buttonAddToCart, NotificationBannerView cardPromotion,
      AppCompatTextView titleText, RoundedImageView avatar, AppCompatImageButton closeButton,
      LinearLayoutCompat listAdditions, LinearLayoutCompat listVariants,
      AppCompatTextView subtitleText, NotificationBannerView bottomBanner,
      AppCompatTextView actionText) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
    // the view fields are then stored by name.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddToCart = buttonAddToCart;
    this.cardPromotion = cardPromotion;
    this.titleText = titleText;
    this.avatar = avatar;
    this.closeButton = closeButton;
    this.listAdditions = listAdditions;
    this.listVariants = listVariants;
    this.subtitleText = subtitleText;
    this.bottomBanner = bottomBanner;
    this.actionText = actionText;
  }

  @Nullable
  public FoodDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A subclass decides how a new view model is stored and which views rebind; a null value is
   * allowed.
   */
  public abstract void setViewModel(@Nullable FoodDetailsViewModel vm);
}
