/*
 * Wraps any single View as a ViewBinding whose root is that view, with no child lookups.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PlainViewBinding implements ViewBinding {
    public final View root;

    public PlainViewBinding(View view) {
        this.root = view;
    }

    @Override  // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
