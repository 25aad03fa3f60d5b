/*
 * Holds a ConstraintLayout card with a title and a subtitle, two rating bars, an image, a group,
 * and primary and secondary buttons. Only the constructor fills these fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RatingCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView cachedZoomImage3;

  @NonNull
  public final RatingBar ratingOne;

  @NonNull
  public final RatingBar ratingTwo;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView titleText;

  /**
   * Twelve arguments, nine kept: bottomBarrier, cachedZoomImage and cachedZoomText are not stored.
   * Same-type runs are easy to misorder: two MaterialButtons, two ImageViews where the second is
   * kept, two RatingBars, and three TextViews where titleText is first and subtitleText is third.
   */
  public RatingCardBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bottomBarrier,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull Group group, @NonNull ImageView cachedZoomImage,
      @NonNull ImageView cachedZoomImage3, @NonNull RatingBar ratingOne,
      @NonNull RatingBar ratingTwo, @NonNull TextView titleText, @NonNull TextView cachedZoomText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.group = group;
    this.primaryButton = primaryButton;
    this.subtitleText = subtitleText;
    this.cachedZoomImage3 = cachedZoomImage3;
    this.ratingOne = ratingOne;
    this.ratingTwo = ratingTwo;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
