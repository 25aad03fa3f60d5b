/*
 * Binds a two-button dialog layout: bind finds the negative and positive buttons, the description
 * text and the title under a LinearLayout root and exposes them as public fields. The lookups run
 * in a fixed order and stop at the first missing view, whose resource name goes into the thrown
 * NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

public final class DialogBinding2 implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final MaterialButton positiveButton;

    public final MaterialButton negativeButton;

    public final AppCompatTextView descriptionView;

    public final AppCompatTextView titleView;

    /**
     * The buttons arrive negative first, but the fields are assigned by name, so callers must
     * follow the order of the parameters, not the order of the fields.
     */
    public DialogBinding2(LinearLayout rootView,
                          MaterialButton negativeButton,
                          MaterialButton positiveButton,
                          AppCompatTextView descriptionText,
                          AppCompatTextView titleText) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.descriptionView = descriptionText;
        this.titleView = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogBinding2 bind(View rootView) {
        int id;
        // The labelled block lets each failed check set id and break to the shared throw below, so
        // only the first missing view is reported.
        missingId:
        {
            MaterialButton negativeButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.button_negative);
            if (negativeButton != null) {
                MaterialButton positiveButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.button_positive);
                if (positiveButton != null) {
                    AppCompatTextView descriptionText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.description);
                    if (descriptionText != null) {
                        // The title id comes from a different package's R class than the other
                        // three ids.
                        AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, zendesk.chat.R.id.title);
                        if (titleText != null) {
                            return new DialogBinding2((LinearLayout) rootView, negativeButton, positiveButton, descriptionText, titleText);
                        }
                        id = zendesk.chat.R.id.title;
                        break missingId;
                    }
                    id = R.id.description;
                    break missingId;
                }
                id = R.id.button_positive;
                break missingId;
            }
            id = R.id.button_negative;
        }
        // getResourceName turns the int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
