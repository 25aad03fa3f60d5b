/*
 * Holds views of a form-style screen with an input field, two buttons, an NPSRatingView and an
 * error state view inside a ConstraintLayout. The constructor takes eighteen views but keeps only
 * seven, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.obdavo.app.ui.rate.nps.NPSRatingView;
import ua.obdavo.app.ui.widget.ErrorStateView;

public final class SettingsScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ErrorStateView errorStateView;
    public final TextInputEditText inputEditText;
    public final FrameLayout container;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final NPSRatingView ratingView;

    /**
     * Arguments are matched by position; the app bar, linear layout, progress bar, scroll view,
     * input layout, toolbar and five text views are dropped. The two MaterialButton arguments
     * share a type, so swapping them would compile but would swap primaryButton and
     * secondaryButton.
     */
    public SettingsScreenBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, ErrorStateView errorStateView, TextInputEditText textInputEditText, FrameLayout frameLayout, LinearLayout linearLayout, MaterialButton materialButton, MaterialButton materialButton2, ProgressBar progressBar, NPSRatingView nPSRatingView, ScrollView scrollView, TextInputLayout textInputLayout, Toolbar toolbar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.root = constraintLayout;
        this.errorStateView = errorStateView;
        this.inputEditText = textInputEditText;
        this.container = frameLayout;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.ratingView = nPSRatingView;
    }

    @Override  // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
