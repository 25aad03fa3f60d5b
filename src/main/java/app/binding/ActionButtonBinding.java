/*
 * Holds direct references to the views of an action button layout: a ConstraintLayout root with a
 * button, an icon, a title and a subtitle. bind looks up each child by ID and either returns a
 * filled instance or throws. The constructor only stores what it is given, and getRoot returns the
 * root for the ViewBinding contract.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

public final class ActionButtonBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialButton button;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  public ActionButtonBinding(ConstraintLayout root, MaterialButton button,
      ImageView iconView, TextView titleView, TextView subtitleView) {
    this.root = root;
    this.button = button;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Looks up the button, then the icon, then the title, then the subtitle. id always holds the
   * last ID tried, so a break leaves it naming the first view not found. For example, with the
   * icon absent the message names icon_view.
   */
  public static ActionButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      // rootView must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even when every child was found.
      return new ActionButtonBinding((ConstraintLayout) rootView, button, iconView, titleView,
          subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
