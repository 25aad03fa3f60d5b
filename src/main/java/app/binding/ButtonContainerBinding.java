/*
 * Finds the one required MaterialButton under a LinearLayout root through the action_button id and
 * keeps both in public fields. bind either returns a binding whose button is non-null or throws a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

public final class ButtonContainerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialButton button;

  public ButtonContainerBinding(LinearLayout rootView,
      MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds dialog_dynamic_price_notice; a missing action button is named in a NullPointerException.
   */
  public static ButtonContainerBinding bind(View rootView) {
    // The id is kept in a local so the lookup and the resource name in the error message use the
    // same value.
    int id = R.id.action_button;
    MaterialButton button = ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Reached only when the button was found; a root that is not a LinearLayout still fails here
    // with a ClassCastException.
    return new ButtonContainerBinding((LinearLayout) rootView, button);
  }
}
