/*
 * Binds a LinearLayout row holding a button, a description text, an image and an image caption.
 * bind looks up each child by ID in a fixed order and fails on the first one absent, while the
 * constructor keeps only the button and the description.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

public final class ButtonTextBinding2 implements ViewBinding {
  public final LinearLayout root;
  public final MaterialButton button;
  /**
   * Description text view, the third constructor argument.
   */
  public final TextView descriptionView;
  /**
   * pngImage and pngText are accepted but not stored, so bind still requires them in the layout
   * even though no field exposes them.
   */
  public ButtonTextBinding2(LinearLayout root, MaterialButton button, TextView descriptionView,
      ImageView pngImage, TextView pngText) {
    this.root = root;
    this.button = button;
    this.descriptionView = descriptionView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ButtonTextBinding2 bind(View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the child that was not found.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }
      id = R.id.png_image;
      ImageView pngImage = ViewBindings.findChildViewById(rootView, id);
      if (pngImage == null) {
        break missingId;
      }
      id = R.id.png_text;
      TextView pngText = ViewBindings.findChildViewById(rootView, id);
      if (pngText == null) {
        break missingId;
      }
      // rootView must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new ButtonTextBinding2((LinearLayout) rootView, button, descriptionView, pngImage,
          pngText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
