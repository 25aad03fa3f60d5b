/*
 * Holds the views of a CounterView card under a ConstraintLayout root: an icon, six text views and
 * a divider. Callers find the views themselves and pass them to the constructor, which keeps each
 * one in a public final field. getRoot returns root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ua.obdavo.app.ui.widget.CounterView;

public final class CounterCardBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CounterView counter;

  public final AppCompatImageView icon;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView labelText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView footerText;

  public final View divider;

  /**
   * All six text arguments share the AppCompatTextView type, so passing them in the wrong order
   * still compiles but puts text in the wrong view. Keep the order title, subtitle, value, label,
   * hint, footer.
   */
  public CounterCardBinding(ConstraintLayout root, CounterView counter,
      AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView valueText, AppCompatTextView labelText, AppCompatTextView hintText,
      AppCompatTextView footerText, View divider) {
    this.root = root;
    this.counter = counter;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.divider = divider;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
