package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.ui.profile.order.review.TipsOptionsView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

// The ReviewBinding class is an implementation of the ViewBinding interface that is
// used to bind a review layout to a user interface.
public final class ReviewBinding implements ViewBinding {
  // This is a public final variable that refers to a ConstraintLayout object. It is used to
// represent the root view of the ReviewBinding object.
  public final ConstraintLayout root;
  /**
   * Nested binding for an included item layout; its views are reached through it.
   */
  public final TwoTextBinding2 itemBinding;
  /**
   * The two tip buttons share a type, so the constructor cannot tell them apart if they are
   * swapped.
   */
  public final MaterialButton lowTipButton;
  public final MaterialButton highTipButton;
  // This is a public final variable that refers to a TipsOptionsView. It is used to
// represent the tips options of the ReviewBinding object.
  public final TipsOptionsView tipsOptions;
  // This is a public final variable that refers to an AppCompatRatingBar object. It is used to
// represent the rating bar of the ReviewBinding object.
  public final AppCompatRatingBar ratingBar;
  public final AppCompatTextView ratingLabel;
  public final AppCompatImageView firstIcon;
  public final AppCompatImageView secondIcon;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView commentText;
  // This is a public final variable that refers to a ProgressBar object. It is used to
// represent the progress of the ReviewBinding object.
  public final ProgressBar progress;
  public final LinearLayout firstRow;
  public final LinearLayout secondRow;
  // This is a public final variable that refers to a NestedScrollView object. It is used to
// represent the scroll of the ReviewBinding object.
  public final NestedScrollView scroll;
  public final View firstDivider;
  public final View secondDivider;

  /**
   * Many arguments share a type: two buttons, two icons, two rows, two dividers and four
   * AppCompatTextViews. Only their position decides which field each view lands in.
   */
  public ReviewBinding(ConstraintLayout root, MaterialButton lowTipButton,
      MaterialButton highTipButton, TipsOptionsView tipsOptions, AppCompatTextView commentText,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, LinearLayout firstRow,
      LinearLayout secondRow, NestedScrollView scroll, TwoTextBinding2 itemBinding,
      ProgressBar progress, AppCompatRatingBar ratingBar, AppCompatTextView ratingLabel,
      AppCompatTextView titleText, AppCompatTextView subtitleText, View firstDivider,
      View secondDivider) {
    this.root = root;
    this.lowTipButton = lowTipButton;
    this.highTipButton = highTipButton;
    this.tipsOptions = tipsOptions;
    this.commentText = commentText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.scroll = scroll;
    this.itemBinding = itemBinding;
    this.progress = progress;
    this.ratingBar = ratingBar;
    this.ratingLabel = ratingLabel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  /**
   * Returns the ConstraintLayout root, not the scroll view.
   */
  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks. The success message is
   * a single text view, so it is both root and text of its TwoTextBinding2.
   */
  public static @NonNull ReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_order_review_done;
      MaterialButton lowTipButton = ViewBindings.findChildViewById(rootView, id);
      if (lowTipButton == null) {
        break missingId;
      }

      id = R.id.bt_order_review_skip;
      MaterialButton highTipButton = ViewBindings.findChildViewById(rootView, id);
      if (highTipButton == null) {
        break missingId;
      }

      id = R.id.courier_review_tips_options;
      TipsOptionsView tipsOptions = ViewBindings.findChildViewById(rootView, id);
      if (tipsOptions == null) {
        break missingId;
      }

      id = R.id.et_order_review_comment;
      AppCompatTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.iv_order_review_close;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.iv_order_review_photo;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.ll_order_review_content;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.ll_order_review_options;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.nsv_order_review_content;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.order_review_success_message;
      AppCompatTextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.pb_order_review_loading;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rb_order_review_rating;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_order_review_options_headline;
      AppCompatTextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_review_receiver_name;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_order_review_title;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.v_order_review_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.v_order_review_loading_background;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      return new ReviewBinding((ConstraintLayout) rootView, lowTipButton, highTipButton, tipsOptions, commentText, firstIcon, secondIcon, firstRow, secondRow, scroll, new TwoTextBinding2(successMessage, successMessage, 0), progress, ratingBar, ratingLabel, titleText, subtitleText, firstDivider, secondDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
