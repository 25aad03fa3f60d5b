/*
 * Wraps a FrameLayout root that holds a ConstraintLayout container, a background image and two
 * text views; getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class OverlayBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final ConstraintLayout clContainer;

    public final AppCompatImageView ivBg;

    public final AppCompatTextView txtNavigateBtn;

    public final AppCompatTextView txtTitle;

    /**
     * Field names differ from the parameters: txtNavigateBtn receives titleText, and txtTitle
     * receives subtitleText. secondaryImageView is taken but has no field.
     */
    public OverlayBinding(FrameLayout rootView, ConstraintLayout container,
            AppCompatImageView imageView, AppCompatImageView secondaryImageView,
            AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.clContainer = container;
        this.ivBg = imageView;
        this.txtNavigateBtn = titleText;
        this.txtTitle = subtitleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
