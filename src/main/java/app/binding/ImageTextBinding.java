package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView;

    /**
     * textView holds the first of the two text views passed in, not the second.
     */
    public ImageTextBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.textView = textView;
    }

    @Override  // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
