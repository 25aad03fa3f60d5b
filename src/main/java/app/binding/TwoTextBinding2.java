/*
 * Wraps two AppCompatTextView views, the first serving as root, with an int variant. Both
 * constructor branches assign the same fields, and every path through getRoot returns root, so
 * variant has no effect on any result.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding2 implements ViewBinding {
    public final int variant;
    public final AppCompatTextView root;
    public final AppCompatTextView textView;

    public TwoTextBinding2(AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, int v) {
        this.variant = v;
        if (v != 1) {
            this.root = appCompatTextView;
            this.textView = appCompatTextView2;
            return;
        }
        this.root = appCompatTextView;
        this.textView = appCompatTextView2;
    }

    @Override  // ViewBinding
    public View getRoot() {
        // Worked case: variant 5 takes the outer default and then the inner default, still
        // returning root.
        int v = this.variant;
        switch(v) {
            case 0: {
                switch(v) {
                    case 0: {
                        return this.root;
                    }
                    default: {
                        return this.root;
                    }
                }
            }
            default: {
                switch(v) {
                    case 0: {
                        return this.root;
                    }
                    default: {
                        return this.root;
                    }
                }
            }
        }
    }
}
