/*
 * Lets one class bind seven different layouts, each stored as a root plus four children in untyped
 * Object fields. Each constructor overload, chosen by the static types of its arguments, writes a
 * fixed variant number from 0 to 6. getRoot and the typed getters cast the Object fields back for
 * that variant. bind builds variant 5 and bindReferralBanner builds variant 0, and both throw a
 * NullPointerException naming the first missing child.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.omjoonkim.skeletonloadingview.SkeletonLoadingView;

import ua.obdavo.app.ui.main.v2.widget.HomeTopBar;
import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.timepicker.TimePickerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VariantBinding implements ViewBinding {

    // Selects which constructor built this binding and so the root view's type
    public final int variant;

    /**
     * Always the layout's root. Its runtime type differs per variant, so getRoot and
     * getContentLayout choose the cast.
     */
    public final Object primaryView;

    public final Object secondaryView;

    public final Object tertiaryView;

    public final Object quaternaryView;

    public final Object quinaryView;

    /**
     * Variant 5, LinearLayoutCompat root: fields follow argument position. bind's decrease button,
     * increase button, count and controls row land in secondaryView, tertiaryView, quaternaryView
     * and quinaryView.
     */
    public VariantBinding(LinearLayoutCompat primaryView,
            AppCompatImageView secondaryView, AppCompatImageView tertiaryView,
            AppCompatTextView quaternaryView, LinearLayoutCompat quinaryView) {
        this.variant = 5;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
        this.quinaryView = quinaryView;
    }

    /**
     * Variant 4, FrameLayout root: the second and third parameters are named opposite to the
     * fields they fill. secondaryView gets the second argument, an image, and tertiaryView gets
     * the third, a text view, so fields still follow position.
     */
    public VariantBinding(FrameLayout primaryView, AppCompatImageView tertiaryView,
            AppCompatTextView secondaryView, AppCompatImageView quaternaryView,
            AppCompatTextView quinaryView) {
        this.variant = 4;
        this.primaryView = primaryView;
        this.secondaryView = tertiaryView;
        this.tertiaryView = secondaryView;
        this.quaternaryView = quaternaryView;
        this.quinaryView = quinaryView;
    }

    /**
     * Variant 3, NestedScrollView root: fields follow parameter names, not position. The second
     * argument, the MaterialButton, goes to tertiaryView, and the third, the animation view, goes
     * to secondaryView.
     */
    public VariantBinding(NestedScrollView primaryView, MaterialButton tertiaryView,
            LottieAnimationView secondaryView, AppCompatTextView quaternaryView,
            AppCompatTextView quinaryView) {
        this.variant = 3;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
        this.quinaryView = quinaryView;
    }

    /**
     * Variant 2, RelativeLayout root: arguments two to five go to tertiaryView, quinaryView,
     * secondaryView and quaternaryView. So the HomeTopBar is quinaryView and the image is
     * secondaryView.
     */
    public VariantBinding(RelativeLayout primaryView, AppCompatButton tertiaryView,
            HomeTopBar quinaryView, AppCompatImageView secondaryView,
            TextView quaternaryView) {
        this.variant = 2;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
        this.quinaryView = quinaryView;
    }

    /**
     * Variant 1: the second argument fills tertiaryView and the third fills secondaryView. It
     * shares the ConstraintLayout root type with variants 0 and 6, and differs from them only in
     * the types of arguments two to five.
     */
    public VariantBinding(ConstraintLayout primaryView, MaterialButton tertiaryView,
            MaterialButton secondaryView, TimePickerView quaternaryView,
            AppCompatTextView quinaryView) {
        this.variant = 1;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
        this.quinaryView = quinaryView;
    }

    /**
     * Variant 0: bindReferralBanner passes bannerContent second and bannerIcon third.
     * bannerContent becomes tertiaryView, and bannerIcon becomes secondaryView, which
     * getBannerIcon reads.
     */
    public VariantBinding(ConstraintLayout primaryView, ConstraintLayout tertiaryView,
            AppCompatImageView secondaryView, TextView quaternaryView,
            TextView quinaryView) {
        this.variant = 0;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
        this.quinaryView = quinaryView;
    }

    /**
     * Variant 6: four SkeletonLoadingView children. As in variants 0 and 1, the second argument
     * fills tertiaryView and the third fills secondaryView.
     */
    public VariantBinding(ConstraintLayout primaryView,
            SkeletonLoadingView tertiaryView,
            SkeletonLoadingView secondaryView,
            SkeletonLoadingView quaternaryView,
            SkeletonLoadingView quinaryView) {
        this.variant = 6;
        this.primaryView = primaryView;
        this.tertiaryView = tertiaryView;
        this.quinaryView = quinaryView;
        this.quaternaryView = quaternaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public View getRoot() {
        // Variants 5, 4, 3 and 2 cast to their own root type. Any other value, meaning 0, 1 or 6,
        // falls to getContentLayout.
        switch (variant) {
            case 5:
                return (LinearLayoutCompat)primaryView;
            case 4:
                return (FrameLayout)primaryView;
            case 3:
                return (NestedScrollView)primaryView;
            case 2:
                return (RelativeLayout)primaryView;
            default:
                return getContentLayout();
        }
    }

    /**
     * Every branch performs the same cast, so this works only where primaryView is a
     * ConstraintLayout, that is, variants 0, 1 and 6. For variants 2 to 5 the cast throws
     * ClassCastException.
     */
    public ConstraintLayout getContentLayout() {
        switch (variant) {
            case 0:
                return (ConstraintLayout)primaryView;
            case 1:
                return (ConstraintLayout)primaryView;
            default:
                return (ConstraintLayout)primaryView;
        }
    }

    /**
     * Binds widget_counter as variant 5: the decrease button, the increase button, the count and
     * the row that holds them. The first missing view is named in a NullPointerException.
     */
    public static VariantBinding bind(View rootView) {
        // id is reassigned before each nested check. If both buttons exist but count does not, the
        // exception names count, and counter_controls is never searched.
        int id = R.id.button_decrease;
        AppCompatImageView buttonDecrease = ViewBindings.findChildViewById(rootView, id);
        if (buttonDecrease != null) {
            id = R.id.button_increase;
            AppCompatImageView buttonIncrease = ViewBindings.findChildViewById(rootView, id);
            if (buttonIncrease != null) {
                id = R.id.count;
                AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
                if (count != null) {
                    id = R.id.counter_controls;
                    LinearLayoutCompat controls = ViewBindings.findChildViewById(rootView, id);
                    if (controls != null) {
                        // Casting the root to LinearLayoutCompat selects the variant 5 overload at
                        // compile time. A root of another type throws ClassCastException here,
                        // after all four children were found.
                        return new VariantBinding((LinearLayoutCompat) rootView, buttonDecrease,
                                buttonIncrease, count, controls);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** Variant 5 only: the counter's decrease button. */
    public AppCompatImageView getButtonDecrease() {
        return (AppCompatImageView) secondaryView;
    }

    /** Variant 5 only: the counter's increase button. */
    public AppCompatImageView getButtonIncrease() {
        return (AppCompatImageView) tertiaryView;
    }

    /** Variant 5 only: the counter's count. */
    public AppCompatTextView getCount() {
        return (AppCompatTextView) quaternaryView;
    }

    /**
     * Binds layout_referral_banner as variant 0: the banner's content row, its icon, title and
     * description.
     */
    public static VariantBinding bindReferralBanner(View rootView) {
        int id = R.id.banner_content;
        ConstraintLayout bannerContent = ViewBindings.findChildViewById(rootView, id);
        if (bannerContent != null) {
            id = R.id.banner_icon;
            AppCompatImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
            if (bannerIcon != null) {
                id = R.id.banner_title;
                TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
                if (bannerTitle != null) {
                    id = R.id.banner_description;
                    TextView bannerDescription = ViewBindings.findChildViewById(rootView, id);
                    if (bannerDescription != null) {
                        // A ConstraintLayout root, a ConstraintLayout content row, an image and
                        // two TextViews match only the variant 0 overload, which sets this
                        // mapping.
                        return new VariantBinding((ConstraintLayout) rootView, bannerContent,
                                bannerIcon, bannerTitle, bannerDescription);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** Variant 0 (referral banner) only: the banner's icon. */
    public AppCompatImageView getBannerIcon() {
        return (AppCompatImageView) secondaryView;
    }

    /** Variant 0 (referral banner) only: the banner's title. */
    public TextView getBannerTitle() {
        return (TextView) quaternaryView;
    }

    /** Variant 0 (referral banner) only: the banner's description. */
    public TextView getBannerDescription() {
        return (TextView) quinaryView;
    }
}
