/*
 * Binds a header made of an icon and a title inside a ConstraintLayout. bind checks that both
 * children exist by ID, but the constructor keeps only the root. Callers therefore get no fields
 * for the icon or title, only getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

public final class IconTextBinding implements ViewBinding {
  public final ConstraintLayout root;

  public IconTextBinding(ConstraintLayout root, AppCompatImageView icon, TextView title) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static IconTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.header_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The icon and title found here only confirm that the
      // layout is complete; they are not stored.
      return new IconTextBinding((ConstraintLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
