/*
 * One binding class serves four layouts, told apart by variant: 0 with a counter view in a frame,
 * 1 the payment-option row, 2 an error view with description, image, refresh button and title, and
 * 3 a layout of two images and two texts. Each constructor sets variant and fills the shared
 * Object fields with different view types, so what contentView, labelView and titleView hold
 * depends on the variant. bind builds variant 2 and inflate builds variant 1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.CounterView;

public final class ErrorViewBinding implements ViewBinding {
    // Selects which layout this binding was created for; each constructor sets its own value
    public final int variant;
    /**
     * Object-typed so each variant can store a different view class; the accessors cast back to
     * the type they expect.
     */
    public final Object root;
    public final Object contentView;
    public final Object container;
    public final AppCompatImageView imageView;
    public final Object labelView;
    public final Object titleView;

    /**
     * Variant 2: the description goes to contentView and the refresh button to labelView.
     */
    public ErrorViewBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, AppCompatImageView appCompatImageView, MaterialButton materialButton, TextView textView2) {
        this.variant = 2;
        this.root = linearLayout;
        this.contentView = textView;
        this.container = linearLayout2;
        this.imageView = appCompatImageView;
        this.labelView = materialButton;
        this.titleView = textView2;
    }

    public static ErrorViewBinding bind(View view) {
        int i8 = R.id.description_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description_view);
        if (textView != null) {
            // The root itself serves as the container, so it is passed twice to the constructor;
            // this cast fails if the root is not a LinearLayout.
            LinearLayout linearLayout = (LinearLayout) view;
            i8 = R.id.image_view;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_view);
            if (appCompatImageView != null) {
                i8 = R.id.refresh_button_view;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.refresh_button_view);
                if (materialButton != null) {
                    i8 = R.id.title_view;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title_view);
                    if (textView2 != null) {
                        return new ErrorViewBinding(linearLayout, textView, linearLayout, appCompatImageView, materialButton, textView2);
                    }
                }
            }
        }
        // i8 holds the id of the lookup that returned null, because each branch assigns it before
        // searching.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i8)));
    }

    /**
     * Casts root to ConstraintLayout whatever the variant, which holds only for variants 0 and 3,
     * whose constructors store one; getRoot calls it only for those.
     */
    public ConstraintLayout getConstraintRoot() {
        switch(this.variant) {
            case 0:
                return (ConstraintLayout)this.root;
            default: {
                return (ConstraintLayout)this.root;
            }
        }
    }

    /**
     * Variant 2: the description text view.
     */
    public Object getDescription() {
        return this.contentView;
    }

    /**
     * Variant 2: the refresh button.
     */
    public Object getRefreshButton() {
        return this.labelView;
    }

    @Override  // ViewBinding
    public View getRoot() {
        // Worked case: a binding from inflate has variant 1 and returns its LinearLayoutCompat,
        // while variant 3 falls to default and returns its ConstraintLayout through
        // getConstraintRoot.
        switch(this.variant) {
            case 0: {
                return this.getConstraintRoot();
            }
            case 1: {
                return (LinearLayoutCompat)this.root;
            }
            case 2: {
                return (LinearLayout)this.root;
            }
            default: {
                return this.getConstraintRoot();
            }
        }
    }

    /**
     * Variant 3: the first image goes to imageView and the second to contentView, the reverse of
     * the order variant 1 uses.
     */
    public ErrorViewBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.variant = 3;
        this.root = constraintLayout;
        this.imageView = appCompatImageView;
        this.contentView = appCompatImageView2;
        this.container = constraintLayout2;
        this.labelView = appCompatTextView;
        this.titleView = appCompatTextView2;
    }

    /**
     * Variant 0: contentView holds a CounterView and container holds a FrameLayout.
     */
    public ErrorViewBinding(ConstraintLayout constraintLayout, CounterView counterView, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.variant = 0;
        this.root = constraintLayout;
        this.contentView = counterView;
        this.container = frameLayout;
        this.imageView = appCompatImageView;
        this.labelView = appCompatTextView;
        this.titleView = appCompatTextView2;
    }

    /**
     * Variant 1: contentView holds the delete icon, labelView the radio button and titleView the
     * text view, which the getters below cast back.
     */
    public ErrorViewBinding(LinearLayoutCompat linearLayoutCompat, ImageView imageView, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat2, AppCompatRadioButton appCompatRadioButton, TextView textView) {
        this.variant = 1;
        this.root = linearLayoutCompat;
        this.contentView = imageView;
        this.imageView = appCompatImageView;
        this.container = linearLayoutCompat2;
        this.labelView = appCompatRadioButton;
        this.titleView = textView;
    }

    /**
     * Inflates item_payment_option, a row of the payment option list, as variant 1.
     */
    public static ErrorViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated with attachToParent false and added by hand afterwards, so the
        // returned root is the row itself rather than the parent; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_payment_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(root, id);
            if (delete == null) {
                break missingId;
            }
            id = R.id.iv_item_credit_card_icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(root, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.ll_item_credit_card_container;
            LinearLayoutCompat container = ViewBindings.findChildViewById(root, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.rb_item_credit_card_choose;
            AppCompatRadioButton choose = ViewBindings.findChildViewById(root, id);
            if (choose == null) {
                break missingId;
            }
            id = R.id.tv_item_credit_card_pan_ending;
            TextView panEnding = ViewBindings.findChildViewById(root, id);
            if (panEnding == null) {
                break missingId;
            }
            // This cast requires the layout root to be a LinearLayoutCompat.
            return new ErrorViewBinding((LinearLayoutCompat) root, delete, icon, container, choose, panEnding);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** Variant 1 only: the row's delete icon. */
    public ImageView getDelete() {
        return (ImageView) contentView;
    }

    /** Variant 1 only: the row's choice button. */
    public AppCompatRadioButton getRbItemCreditCardChoose() {
        return (AppCompatRadioButton) labelView;
    }

    /** Variant 1 only: the row's option name. */
    public TextView getTvItemCreditCardPanEnding() {
        return (TextView) titleView;
    }
}
