/*
 * Wraps a FrameLayout root for view binding; the constructor keeps only rootView, which getRoot
 * returns, and takes a second frame without storing it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {

    public final FrameLayout rootView;

    public FrameBinding(FrameLayout rootView, FrameLayout secondaryFrame) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
