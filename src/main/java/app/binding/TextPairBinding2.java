/*
 * Binds a ConstraintLayout with two texts and a plain view. bind requires show_more_text,
 * description_text and description_mask in that order and stores them as firstText, secondText and
 * divider.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ua.obdavo.app.R;

public final class TextPairBinding2 implements ViewBinding {
  public final ConstraintLayout root;
  public final TextView firstText;
  public final TextView secondText;
  public final View divider;

  /**
   * The two texts are both TextView, so passing them swapped compiles but exchanges the fields.
   */
  public TextPairBinding2(ConstraintLayout root, TextView first, TextView second,
      View divider) {
    this.root = root;
    this.firstText = first;
    this.secondText = second;
    this.divider = divider;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static TextPairBinding2 bind(View rootView) {
    int id;
    // Setting id before each lookup lets a break report the exact missing child. If
    // description_mask is absent, the first two lookups succeed and the exception names
    // description_mask.
    missingId: {
      id = R.id.show_more_text;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.description_mask;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // every child has been found.
      return new TextPairBinding2((ConstraintLayout) rootView, first, second, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
