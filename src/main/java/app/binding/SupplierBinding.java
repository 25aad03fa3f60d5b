package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

// The SupplierBinding class is an implementation of the ViewBinding interface that holds
// the views of its layout.
public final class SupplierBinding implements ViewBinding {
  // This is a public final variable that refers to a LinearLayout object. It is used to
// represent the root view of the SupplierBinding object.
  public final LinearLayout root;
  /**
   * Nested binding for an included header layout.
   */
  public final DialogBinding headerBinding;
  public final AppCompatEditText nameInput;
  public final TextView firstText;
  public final TextView secondText;

  public SupplierBinding(LinearLayout root, DialogBinding headerBinding,
      AppCompatEditText nameInput, LinearLayout content, TextView priceLimitText,
      TextView deliveryLimitText) {
    this.root = root;
    this.headerBinding = headerBinding;
    this.nameInput = nameInput;
    // firstText holds the price limit view and secondText the delivery limit view.
    this.firstText = priceLimitText;
    this.secondText = deliveryLimitText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull SupplierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actions;
      View actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }
      DialogBinding headerBinding = DialogBinding.bindDialogActions(actions);

      id = R.id.et_tips_input;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView priceLimitText = ViewBindings.findChildViewById(rootView, id);
      if (priceLimitText == null) {
        break missingId;
      }

      id = R.id.tv_tips_input_error;
      TextView deliveryLimitText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLimitText == null) {
        break missingId;
      }

      return new SupplierBinding((LinearLayout) rootView, headerBinding, nameInput, content,
          priceLimitText, deliveryLimitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
