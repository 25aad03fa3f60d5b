/*
 * Binds an empty-state layout whose root is a ConstraintLayout holding an image and two text
 * views. bind checks that the image, title and text views exist, in that order, and only then
 * constructs the binding, which keeps just the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

public final class EmptyStateBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * The image and text views are required by bind but not stored, so callers reach them only
     * through the root.
     */
    public EmptyStateBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.root = constraintLayout;
    }

    @Override  // ViewBinding
    public View getRoot() {
        return this.root;
    }

    /**
     * Throws a NullPointerException naming the first view the layout lacks.
     */
    public static EmptyStateBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.empty_state_image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.empty_state_title;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.empty_state_text;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            return new EmptyStateBinding((ConstraintLayout) rootView, imageView, textView, textView2);
        }
        // id is the last id assigned before the break, so it names the first child that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
