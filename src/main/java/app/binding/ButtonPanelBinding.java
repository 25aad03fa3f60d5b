/*
 * Pairs a LinearLayoutCompat root and its button with the OrderItemBinding of a panel included in
 * the same layout; the constructor stores buttonAdd as button and showProgressBtn as
 * includedPanel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonPanelBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public final MaterialButton button;

  public final OrderItemBinding includedPanel;

  public ButtonPanelBinding(LinearLayoutCompat root, MaterialButton buttonAdd,
      OrderItemBinding showProgressBtn) {
    this.root = root;
    this.button = buttonAdd;
    this.includedPanel = showProgressBtn;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
