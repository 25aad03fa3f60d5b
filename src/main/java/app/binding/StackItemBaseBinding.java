/*
 * Abstract data-binding base for a row with a title, a drawable stack, a container and two texts.
 * The constructor passes the observed-field count up to ViewDataBinding and keeps five views. It
 * accepts the checkbox and icon arguments, but no field keeps them, and it declares no model slot
 * or setter.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ua.obdavo.app.ui.profile.promocodes.widget.DrawableStackView;

public abstract class StackItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final DrawableStackView stackView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  public StackItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatCheckBox checkBox, DrawableStackView stackView,
      AppCompatImageView icon, LinearLayout container, TextView countText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.stackView = stackView;
    this.container = container;
    this.countText = countText;
    this.hintText = hintText;
  }
}
