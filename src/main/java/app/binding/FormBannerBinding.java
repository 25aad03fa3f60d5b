/*
 * Wraps a ConstraintLayout that holds a submit button, two inner containers, an input field, an
 * icon, two notification banners and a title and message text. bind looks each of these up by ID
 * under the given root and passes them straight to the constructor, which stores all but the two
 * top-action arguments. Unlike the bind methods that throw on a missing view, this one does no
 * null checks, so an ID the layout lacks simply leaves its field null.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.ui.widget.InputView;
import ua.obdavo.app.ui.widget.NotificationBannerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

public final class FormBannerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MaterialButton submitButton;

    public final ConstraintLayout firstContainer;

    public final ConstraintLayout secondContainer;

    public final InputView inputField;

    public final AppCompatImageView iconImage;

    public final NotificationBannerView firstBanner;

    public final NotificationBannerView secondBanner;

    public final AppCompatTextView titleText;

    public final AppCompatTextView messageText;

    public FormBannerBinding(ConstraintLayout rootView,
            MaterialButton submitButton, ConstraintLayout firstContainer,
            ConstraintLayout secondContainer, InputView inputField,
            AppCompatImageView iconImage, AppCompatImageView topActionImage,
            NotificationBannerView firstBanner,
            NotificationBannerView secondBanner,
            AppCompatTextView topActionText, AppCompatTextView titleText,
            AppCompatTextView messageText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.inputField = inputField;
        this.iconImage = iconImage;
        this.firstBanner = firstBanner;
        this.secondBanner = secondBanner;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The cart's payment row: payment type, cash change input, discount banners and promo code block. */
    public static FormBannerBinding bind(View rootView) {
        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        // findChildViewById returns null for an ID it cannot find. Those nulls, like the two
        // literal nulls for topActionImage and topActionText, go into the constructor unchanged.
        return new FormBannerBinding((ConstraintLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.submit_button),
                ViewBindings.findChildViewById(rootView, R.id.first_container),
                ViewBindings.findChildViewById(rootView, R.id.second_container),
                ViewBindings.findChildViewById(rootView, R.id.input_field),
                ViewBindings.findChildViewById(rootView, R.id.icon_image), null,
                ViewBindings.findChildViewById(rootView, R.id.first_banner),
                ViewBindings.findChildViewById(rootView, R.id.second_banner), null,
                ViewBindings.findChildViewById(rootView, R.id.title_text),
                ViewBindings.findChildViewById(rootView, R.id.message_text));
    }
}
