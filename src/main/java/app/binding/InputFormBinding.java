/*
 * Binds rows that carry an InputView and a radio button, plus an optional cutlery block, hint text
 * and button. bind requires the first two and wraps the radio button in a RadioBinding. It then
 * sets the three optional fields, which are not final and are not set by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.InputView;

public final class InputFormBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final InputView inputView;

  public final RadioBinding includedPanel;

  /** The cart's comment and cutlery row: its cutlery block, hint and add-more button (null in other rows). */
  public CutleryBlockBinding includeBlock;

  public TextView hintText;

  public View button;

  /**
   * inputEmail is ignored; only root, inputView and radioGroup are stored.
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

  /**
   * The cancellation reason row: its radio button and the custom reason input. Throws a
   * NullPointerException naming the first view the layout lacks.
   */
  public static InputFormBinding bind(View rootView) {
    int id = R.id.inv_custom_reason;
    InputView inputView = ViewBindings.findChildViewById(rootView, id);
    if (inputView != null) {
      id = R.id.rb_item;
      AppCompatRadioButton rbItem = ViewBindings.findChildViewById(rootView, id);
      if (rbItem != null) {
        // The optional views are looked up only after the required ones pass, and each may be
        // null. include_block is bound through CutleryBlockBinding only when present; hint_text
        // and button are assigned as found.
        InputFormBinding binding = new InputFormBinding((ConstraintLayout) rootView, inputView, new RadioBinding(rbItem), null);
        View block = ViewBindings.findChildViewById(rootView, R.id.include_block);
        binding.includeBlock = block == null ? null : CutleryBlockBinding.bind(block);
        binding.hintText = ViewBindings.findChildViewById(rootView, R.id.hint_text);
        binding.button = ViewBindings.findChildViewById(rootView, R.id.button);
        return binding;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
