package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final FrameLayout container;

    /**
     * Views are matched by position. Both buttons and both text views share a type, so swapping
     * arguments still compiles.
     */
    public ButtonsBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, AppCompatTextView appCompatTextView, ProgressBar progressBar, FrameLayout frameLayout, AppCompatTextView appCompatTextView2) {
        this.root = constraintLayout;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.container = frameLayout;
    }

    @Override  // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
