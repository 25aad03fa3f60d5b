/*
 * Pairs a FrameLayout root with a nested FaqItemBinding; getRoot returns the frame, not the nested
 * binding's root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {
    public final FrameLayout root;
    public final FaqItemBinding faqItem;

    public FrameLayoutBinding(FrameLayout frameLayout, FaqItemBinding faqItemBinding) {
        this.root = frameLayout;
        this.faqItem = faqItemBinding;
    }

    @Override  // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
