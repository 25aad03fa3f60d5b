/*
 * Binds a dialog form made of an edit field and an action row that is itself bound through
 * DialogBinding.bindDialogActions. bind finds the input field and then the actions container and
 * nests the actions binding inside this one. If either is missing, it throws a
 * NullPointerException naming the first of the two ids not found.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

public final class FormInputBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayoutCompat rootView;

    public final AppCompatEditText inputField;

    public final DialogBinding headerView;

    public final AppCompatTextView errorText;

    public final DialogBinding actions;

    /**
     * The placeholder layout and placeholder text arguments are accepted but not stored. The other
     * arguments go to the fields of matching role.
     */
    public FormInputBinding(LinearLayoutCompat rootView,
                            DialogBinding headerView,
                            AppCompatEditText inputField,
                            LinearLayoutCompat placeholderLayout,
                            AppCompatTextView placeholderText,
                            AppCompatTextView errorText,
                            DialogBinding actions) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.inputField = inputField;
        this.errorText = errorText;
        this.actions = actions;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds the input field and the dialog actions; the header, placeholder and error views are
     * not looked up and stay null.
     */
    public static FormInputBinding bind(View rootView) {
        int id;
        missingId: {
            // id holds R.id.input_field until the field is found, so a missing field is the one
            // named even if the actions are absent too.
            id = R.id.input_field;
            AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.actions;
            // The actions container is found as a plain View and only then handed to
            // DialogBinding.bindDialogActions, which does its own lookups inside it.
            View actions = ViewBindings.findChildViewById(rootView, id);
            if (actions == null) {
                break missingId;
            }
            DialogBinding actionsBinding = DialogBinding.bindDialogActions(actions);

            return new FormInputBinding((LinearLayoutCompat) rootView, null, inputField, null, null,
                    null, actionsBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
