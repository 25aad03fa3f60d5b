/*
 * Holds a LinearLayout root and two text views passed in by position; the constructor only stores
 * them, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoLineBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView firstText;

    public final TextView secondText;

    public TwoLineBinding(LinearLayout rootView, TextView firstText,
            TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
