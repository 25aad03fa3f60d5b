package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is kept as a field. The image view and both text views must be looked up from the
 * root if they are needed.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final ConstraintLayout root;

    public EmptyStateBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.root = constraintLayout;
    }

    @Override  // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
