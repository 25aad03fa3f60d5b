package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBinding;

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
}
