/*
 * Holds one root view that is either a LinearLayout or a radio button, depending on which
 * constructor ran. kind records the choice as 2 or 1, and getRoot casts the stored Object back by
 * kind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

import ua.obdavo.app.ui.widget.snackbar.SuccessSnackbarView;

import androidx.viewbinding.ViewBinding;

public final class RadioBinding implements ViewBinding {
  public final int kind;
  public final Object view;

  public RadioBinding(LinearLayout view) {
    this.kind  = 2;
    this.view = view;
  }

  @Override
  public View getRoot() {
    switch (this.kind) {
    case 0:
      return ((SuccessSnackbarView) this.view);
    case 1:
      return ((AppCompatRadioButton) this.view);
    default:
      return ((LinearLayout) this.view);
    }
  }

  public RadioBinding(AppCompatRadioButton view) {
    this.kind  = 1;
    this.view = view;
  }
}
