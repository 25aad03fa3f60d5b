/*
 * Binds a ConstraintLayout holding an info icon and an info text. bind requires both children but
 * keeps only the root, since the constructor drops the image and the text.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ua.obdavo.app.R;

public final class ImageTextBinding2 implements ViewBinding {
  public final ConstraintLayout root;

  public ImageTextBinding2(ConstraintLayout root, ImageView image, TextView text) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static ImageTextBinding2 bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing child. A layout without
    // info_text fails naming info_text, after info_icon was found.
    missingId: {
      id = R.id.info_icon;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ImageTextBinding2((ConstraintLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
