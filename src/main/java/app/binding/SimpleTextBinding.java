/*
 * Requires a ConstraintLayout root to contain seven views, three image views and four text views,
 * then keeps only the root and text_view as fields. bind searches for them in a fixed order and
 * stops at the first ID not found, reporting it in a NullPointerException. The constructor stores
 * whatever it is given without checks, and getRoot returns the stored root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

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

    /**
     * Binds a ConstraintLayout root; every view the constructor takes must be present.
     */
    public static SimpleTextBinding bind(View rootView) {
        // id is overwritten just before every lookup, so when control drops past the nested ifs it
        // names the failing view. With close_image and thumb_image found but secondary_icon_image
        // absent, the message names secondary_icon_image and the four text lookups never run.
        int id = R.id.close_image;
        AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
        if (closeImage != null) {
            id = R.id.thumb_image;
            AppCompatImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbImage != null) {
                id = R.id.secondary_icon_image;
                AppCompatImageView secondaryIconImage = ViewBindings.findChildViewById(rootView, id);
                if (secondaryIconImage != null) {
                    id = R.id.icon_view;
                    TextView iconView = ViewBindings.findChildViewById(rootView, id);
                    if (iconView != null) {
                        id = R.id.text_view;
                        TextView textView = ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            id = R.id.subtitle_text;
                            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                            if (subtitleText != null) {
                                id = R.id.detail_text;
                                TextView detailText = ViewBindings.findChildViewById(rootView, id);
                                if (detailText != null) {
                                    // Arguments are positional, and four of them share the
                                    // TextView type. text_view is the sixth argument and is the
                                    // one child the constructor keeps.
                                    return new SimpleTextBinding((ConstraintLayout) rootView, closeImage, thumbImage,
                                            secondaryIconImage, iconView, textView, subtitleText, detailText);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
