package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the root and textView. textView is the fifth argument, right after iconView of the
 * same TextView type, so the two are easy to swap.
 */
public final class SimpleTextBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView textView;

    public SimpleTextBinding(ConstraintLayout rootView,
            AppCompatImageView closeImage, AppCompatImageView thumbImage,
            AppCompatImageView secondaryIconImage, TextView iconView,
            TextView textView, TextView subtitleText,
            TextView detailText) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
