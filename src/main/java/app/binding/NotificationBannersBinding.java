package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import ua.obdavo.app.ui.widget.NotificationBannerView;

/**
 * Holds the two notification banners with their close button, icon and texts.
 */
public final class NotificationBannersBinding implements androidx.viewbinding.ViewBinding {

  public final LinearLayoutCompat rootView;

  public final AppCompatTextView amountView;

  public final AppCompatImageButton closeButton;

  public final NotificationBannerView leftBanner;

  public final AppCompatImageView iconImage;

  public final NotificationBannerView rightBanner;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  /**
   * The argument order differs from the field order, and amountView comes last. The two banners
   * share a type, as do the three text views, so a swap compiles silently.
   */
  public NotificationBannersBinding(LinearLayoutCompat rootView,
      NotificationBannerView leftBanner, AppCompatImageButton closeButton,
      AppCompatImageView iconImage, NotificationBannerView rightBanner,
      AppCompatTextView subtitleView, AppCompatTextView titleView, AppCompatTextView amountView) {
    this.rootView = rootView;
    this.leftBanner = leftBanner;
    this.closeButton = closeButton;
    this.iconImage = iconImage;
    this.rightBanner = rightBanner;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.amountView = amountView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
