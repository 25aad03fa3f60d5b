/*
 * Holds the views of a card built around a CounterView, under a ConstraintLayout root: a divider,
 * an action button, and title, subtitle, value and footer texts. Only the constructor fills it,
 * and getRoot returns the root it was given.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.ui.widget.CounterView;

public final class CounterActionBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CounterView counter;

  public final View divider;

  public final MaterialButton actionButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView footerText;

  /**
   * The icon argument is accepted but not kept, so the binding exposes no icon field. Every other
   * argument is stored under a field of the same name.
   */
  public CounterActionBinding(ConstraintLayout root, CounterView counter, View divider,
      AppCompatImageView icon, MaterialButton actionButton,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView valueText, AppCompatTextView footerText) {
    this.root = root;
    this.counter = counter;
    this.divider = divider;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
