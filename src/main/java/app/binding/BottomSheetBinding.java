/*
 * Groups the views of a bottom sheet whose root is a BottomSheetAwareFrameLayout: a header layout,
 * a content layout and four text views. The constructor takes fourteen views but keeps seven of
 * them as fields. The divider, the images, the footer text and the subtitle text are accepted only
 * as arguments. getRoot returns the frame layout passed first.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ua.obdavo.app.ui.main.v2.delivery_options.widget.BottomSheetAwareFrameLayout;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetBinding implements ViewBinding {

    public final BottomSheetAwareFrameLayout rootView;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout headerLayout;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    public final AppCompatTextView fourthText;

    /**
     * firstText to fourthText are the tenth to thirteenth arguments. The text views just before
     * and after them share their type, so a shifted argument list still compiles.
     */
    public BottomSheetBinding(BottomSheetAwareFrameLayout rootView,
            View divider, AppCompatImageView closeImage,
            AppCompatImageView iconImage, ConstraintLayout contentLayout,
            ConstraintLayout headerLayout,
            AppCompatTextView primaryFooterText,
            AppCompatImageView forwardImage,
            AppCompatImageView secondaryIconImage, AppCompatTextView firstText,
            AppCompatTextView secondText, AppCompatTextView thirdText,
            AppCompatTextView fourthText, AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
