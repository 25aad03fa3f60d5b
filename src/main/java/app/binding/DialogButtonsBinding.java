package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a two-button dialog.
 */
public final class DialogButtonsBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayoutCompat rootView;

    public final MaterialButton negativeButton;

    public final MaterialButton positiveButton;

    public final AppCompatTextView descriptionView;

    public final AppCompatTextView titleView;

    /**
     * negativeButton comes before positiveButton, and descriptionView before titleView. Each pair
     * shares a type, so swapped arguments compile.
     */
    public DialogButtonsBinding(LinearLayoutCompat rootView,
                                MaterialButton negativeButton,
                                MaterialButton positiveButton,
                                AppCompatTextView descriptionView,
                                AppCompatTextView titleView) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
