/*
 * Holds two material buttons, the first of which is the layout root returned by getRoot; the
 * constructor stores both as given, with no lookups.
 */
package app.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonPairBinding implements ViewBinding {
  public final MaterialButton root;
  public final MaterialButton secondButton;

  public ButtonPairBinding(MaterialButton root, MaterialButton secondButton) {
    this.root = root;
    this.secondButton = secondButton;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
