/*
 * Holds the views of a bottom bar inside a ConstraintLayout root: a button plus title, subtitle,
 * location and total cost texts. Instances come only from the constructor, using views the caller
 * has already found.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class BottomActionBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialButton actionButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView locationText;

  public final AppCompatTextView totalCostText;

  /**
   * Takes ten views but keeps six: imageBag, iconBag, ratingText and deliveryCostText are accepted
   * and dropped. buttonShow is stored as actionButton.
   */
  public BottomActionBinding(ConstraintLayout root, MaterialButton buttonShow,
      AppCompatImageView imageBag, AppCompatImageView iconBag, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView ratingText,
      AppCompatTextView locationText, AppCompatTextView deliveryCostText,
      AppCompatTextView totalCostText) {
    this.root = root;
    this.actionButton = buttonShow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.locationText = locationText;
    this.totalCostText = totalCostText;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
