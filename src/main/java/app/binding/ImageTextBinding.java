/*
 * Binds a ConstraintLayout holding an icon and two text views. bind requires info_icon, info_text
 * and info_second_text in that order and then builds the binding, which keeps only the root and
 * the first text view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ua.obdavo.app.R;

public final class ImageTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView;

    /**
     * Only the textView argument is kept; the image and the second text view pass the check in
     * bind but are not reachable from this binding.
     */
    public ImageTextBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.textView = textView;
    }

    @Override  // ViewBinding
    public View getRoot() {
        return this.root;
    }

    /**
     * Throws a NullPointerException naming the first view the layout lacks.
     */
    public static ImageTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.info_icon;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.info_second_text;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            return new ImageTextBinding((ConstraintLayout) rootView, imageView, textView, textView2);
        }
        // id names the first view whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
