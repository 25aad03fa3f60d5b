package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

// The FormBinding class is an implementation of the ViewBinding interface that is used to
// bind a form layout. It provides a way to easily access the views in a
// form layout and manipulate them in code.
public final class FormBinding implements ViewBinding {
  // This is a public final variable that refers to a FrameLayout. It is used to represent the
// root view of the form.
  public final FrameLayout root;
  /**
   * Inner FrameLayout, distinct from root although both share the type.
   */
  public final FrameLayout container;
  public final AppCompatEditText nameInput;
  public final AppCompatEditText phoneInput;
  public final AppCompatEditText emailInput;
  public final AppCompatEditText addressInput;
  public final AppCompatButton submitButton;
  // This is a public final variable that refers to a Toolbar. It is used to represent the
// toolbar of the form.
  public final Toolbar toolbar;
  public final AppCompatEditText commentInput;
  /**
   * Plain TextView, unlike the AppCompat text views taken elsewhere in the constructor.
   */
  public final TextView hintText;

  /**
   * The five edit texts come in the order name, phone, email, address, comment. Swapping any of
   * them compiles but binds the wrong field.
   */
  public FormBinding(FrameLayout root, LinearLayoutCompat bottom, FrameLayout container,
      AppCompatButton submitButton, Toolbar toolbar, AppCompatEditText nameInput,
      AppCompatEditText phoneInput, AppCompatEditText emailInput, AppCompatEditText addressInput,
      AppCompatEditText commentInput, FrameLayout content, TextView hintText,
      AppCompatTextView nameLabel, AppCompatTextView phoneLabel, AppCompatTextView emailLabel,
      AppCompatTextView addressLabel, AppCompatTextView commentLabel,
      AppCompatTextView footerLabel) {
    this.root = root;
    this.container = container;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.addressInput = addressInput;
    this.commentInput = commentInput;
    this.hintText = hintText;
  }

  /**
   * Returns the outer root, not container.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
