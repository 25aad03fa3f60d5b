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

/**
 * Data-bound layout with a nested RestaurantItemBinding header, a top and a bottom
 * NotificationBannerView, texts, an avatar and a close button. Subclasses implement setViewModel.
 */
public abstract class NotificationBinding extends ViewDataBinding {
  @NonNull
  public final RestaurantItemBinding headerBinding;

  @NonNull
  public final NotificationBannerView topBanner;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final NotificationBannerView bottomBanner;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Holds the FoodDetailsViewModel used for binding. It is null until a view model is set.
   */
  public FoodDetailsViewModel mViewModel;

  public NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RestaurantItemBinding headerBinding, NotificationBannerView topBanner,
      AppCompatTextView titleText, RoundedImageView avatar, AppCompatImageButton closeButton,
      LinearLayoutCompat contentLayout, LinearLayoutCompat footerLayout,
      AppCompatTextView subtitleText, NotificationBannerView bottomBanner,
      AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.topBanner = topBanner;
    this.titleText = titleText;
    this.avatar = avatar;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.subtitleText = subtitleText;
    this.bottomBanner = bottomBanner;
    this.actionText = actionText;
  }

  public abstract void setViewModel(@Nullable FoodDetailsViewModel vm);
}
