/*
 * Stores references to the views of a counter card layout, with a ConstraintLayout root that
 * getRoot returns. There is no bind or inflate method, so an instance comes only from this
 * constructor, and the caller must supply every view in the constructor's order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import ua.obdavo.app.ui.widget.CounterView;

public final class CounterCardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CounterView counter;

  @NonNull
  public final CardView cardShadow;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView badgeText;

  /**
   * Fields are filled by argument position, not by matching names: titleText receives the
   * valueText argument, avatar the image argument, subtitleText the titleText argument and
   * valueText the subtitleText argument. No field keeps the barrier or headerLayout arguments, so
   * those views are reachable only through the root.
   */
  public CounterCardBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImage,
      @NonNull Guideline fragmentPromoCodesGuideLeft, @NonNull MaterialCardView card,
      @NonNull CounterView counter, @NonNull Barrier barrier,
      @NonNull CardView cardShadow, @NonNull AppCompatTextView valueText,
      @NonNull ConstraintLayout headerLayout, @NonNull RoundedImageView image,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView actionText, @NonNull View divider,
      @NonNull Guideline fragmentPromoCodesGuideRight, @NonNull TextView countText) {
    this.rootView = rootView;
    // The image field holds the backgroundImage argument, and startGuide and endGuide hold the
    // left and right guideline arguments.
    this.image = backgroundImage;
    this.startGuide = fragmentPromoCodesGuideLeft;
    this.card = card;
    this.counter = counter;
    this.cardShadow = cardShadow;
    this.titleText = valueText;
    this.avatar = image;
    this.subtitleText = titleText;
    this.valueText = subtitleText;
    this.actionText = actionText;
    this.divider = divider;
    this.endGuide = fragmentPromoCodesGuideRight;
    this.badgeText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
