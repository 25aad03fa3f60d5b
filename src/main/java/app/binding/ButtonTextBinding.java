/*
 * Binds a LinearLayout that holds a confirm button, a title and a description. bind resolves the
 * three children by ID through nested null checks and hands them to the constructor. The
 * constructor stores them for direct access, and getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

public final class ButtonTextBinding implements ViewBinding {
  public final LinearLayout root;

  public final MaterialButton confirmButtonView;

  public final TextView titleView;

  public final TextView descriptionView;

  /**
   * titleView and descriptionView share a type, so swapping them still compiles. getRoot returns
   * the LinearLayout given first.
   */
  public ButtonTextBinding(LinearLayout root, MaterialButton confirmButtonView,
      TextView titleView, TextView descriptionView) {
    this.root = root;
    this.confirmButtonView = confirmButtonView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Nested ifs do the work of a labelled block here. id is advanced just before each lookup, so
   * whichever check fails leaves it on the missing view. For example, a layout without
   * description_view throws naming that ID.
   */
  public static ButtonTextBinding bind(View rootView) {
    int id = R.id.confirm_button_view;
    MaterialButton confirmButtonView = ViewBindings.findChildViewById(rootView, id);
    if (confirmButtonView != null) {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView != null) {
        id = R.id.description_view;
        TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
        if (descriptionView != null) {
          // Throws ClassCastException if the inflated root is not a LinearLayout.
          return new ButtonTextBinding((LinearLayout) rootView, confirmButtonView, titleView,
              descriptionView);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
