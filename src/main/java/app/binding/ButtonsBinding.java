/*
 * Holds direct references to the views of a two-button layout and builds them from an already
 * inflated root. bind looks up each required child by id in a fixed order, and the first one that
 * is absent ends the search with a NullPointerException naming that id. When all six are found it
 * passes them to the constructor, which keeps the two buttons, the progress bar and the container
 * but not the two text views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

public final class ButtonsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final FrameLayout container;
    public final MaterialButton btnYes;
    public final MaterialButton btnCancel;
    public final ProgressBar progressBarView;

    /**
     * The first two buttons are each stored under two names: primaryButton and btnYes hold the
     * same view, as do secondaryButton and btnCancel. The text-view arguments are accepted but not
     * kept.
     */
    public ButtonsBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, AppCompatTextView appCompatTextView, ProgressBar progressBar, FrameLayout frameLayout, AppCompatTextView appCompatTextView2) {
        this.root = constraintLayout;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.container = frameLayout;
        this.btnYes = materialButton;
        this.btnCancel = materialButton2;
        this.progressBarView = progressBar;
    }

    @Override  // ViewBinding
    public View getRoot() {
        return this.root;
    }

    /**
     * On success rootView is cast to ConstraintLayout, so the root must be that type or a
     * ClassCastException follows.
     */
    public static ButtonsBinding bind(View rootView) {
        int id = R.id.btnYes;
        MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
        if (btnYes != null) {
            id = R.id.btnCancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel != null) {
                id = R.id.titleView;
                AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    id = R.id.progressBarView;
                    ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);
                    if (progressBarView != null) {
                        id = R.id.container;
                        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
                        if (container != null) {
                            id = R.id.descriptionView;
                            AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
                            if (descriptionView != null) {
                                return new ButtonsBinding((ConstraintLayout) rootView, btnYes, btnCancel,
                                        titleView, progressBarView, container, descriptionView);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the one whose lookup returned null, so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
