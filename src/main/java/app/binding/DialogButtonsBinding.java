/*
 * Binds an alert layout with a negative and a positive action button, a message and a title under
 * a LinearLayoutCompat root. bind looks them up in that order and keeps the id being sought in id.
 * The first view that is absent is named in the thrown NullPointerException, and no partial
 * binding is returned.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

public final class DialogButtonsBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayoutCompat rootView;

    public final MaterialButton negativeButton;

    public final MaterialButton positiveButton;

    public final AppCompatTextView descriptionView;

    public final AppCompatTextView titleView;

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

    /**
     * A later view is sought only once every earlier one was found. With the positive button
     * missing, the message and title are never looked up and id stays btn_alert_positive_action.
     */
    public static DialogButtonsBinding bind(View rootView) {
        int id = R.id.btn_alert_negative_action;
        MaterialButton negativeButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (negativeButton != null) {
            id = R.id.btn_alert_positive_action;
            MaterialButton positiveButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (positiveButton != null) {
                id = R.id.tv_alert_message;
                AppCompatTextView descriptionView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (descriptionView != null) {
                    id = R.id.tv_alert_title;
                    AppCompatTextView titleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        // The root must be a LinearLayoutCompat, or this cast fails before the
                        // binding is built.
                        return new DialogButtonsBinding((LinearLayoutCompat) rootView, negativeButton,
                                positiveButton, descriptionView, titleView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
