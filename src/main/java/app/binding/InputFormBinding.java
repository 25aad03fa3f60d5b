package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ua.obdavo.app.ui.widget.InputView;

public final class InputFormBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final InputView inputView;

  public final RadioBinding includedPanel;

  /**
   * The radioGroup argument is stored as includedPanel, a RadioBinding. getRoot returns the
   * ConstraintLayout given first.
   */
  public InputFormBinding(ConstraintLayout root, InputView inputView, RadioBinding radioGroup,
      View inputEmail) {
    this.root = root;
    this.inputView = inputView;
    this.includedPanel = radioGroup;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
