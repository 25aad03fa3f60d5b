/*
 * Binds a ConstraintLayout holding a barrier, a button, five icons, a title and a subtitle. bind
 * finds all nine children in a fixed order and throws a NullPointerException naming the first one
 * missing. The constructor then keeps the root, the button and the five icons, dropping the
 * barrier and both texts.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

public final class StatusIconsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;

    /**
     * The five ImageView arguments are matched by position to icon1 through icon5, so their order
     * must follow bind.
     */
    public StatusIconsBinding(ConstraintLayout constraintLayout, Barrier barrier, MaterialButton materialButton, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.icon1 = imageView;
        this.icon2 = imageView2;
        this.icon3 = imageView3;
        this.icon4 = imageView4;
        this.icon5 = imageView5;
    }

    @Override  // ViewBinding
    public View getRoot() {
        return this.root;
    }

    /**
     * Throws a NullPointerException naming the first view the layout lacks.
     */
    public static @NonNull StatusIconsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value survives a break to the error
        // path.
        int id;
        missingId: {
            // The Barrier is required here even though the binding does not store it; a layout
            // without it fails to bind.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }
            id = R.id.icon2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }
            id = R.id.icon3;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }
            id = R.id.icon4;
            ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }
            id = R.id.icon5;
            ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
            if (icon5 == null) {
                break missingId;
            }
            // title and subtitle are checked but only passed to the constructor, which discards
            // them.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            // The cast assumes the root view is a ConstraintLayout.
            return new StatusIconsBinding((ConstraintLayout) rootView, barrier, button, icon1, icon2, icon3, icon4, icon5, title, subtitle);
        }
        // Example: if icon3 is absent, id was last set to R.id.icon3 before the break, so the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
