/*
 * Wraps a ConstraintLayout as a ViewBinding whose root is that layout; it exposes no child views
 * and does no lookups.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    public RootLayoutBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @Override  // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
