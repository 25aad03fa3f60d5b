/*
 * Binds a form screen that has an email field, a notification checkbox, submit and skip buttons,
 * and two nested layouts. bind looks up thirteen children of the root in order and turns the
 * header and error-state views into bindings of their own with DescriptionScreenBinding.bind and
 * ErrorStateBinding.bind. It passes everything to the constructor, which does not keep the app
 * bar, the resend-code text or the space even though bind requires them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import databinding.ErrorStateBinding;
import ua.obdavo.app.R;

public final class FormWithCheckBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbEmailNotification;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final TextView hintText;

  /**
   * A nested binding built from the included header view, not a single view; its own children are
   * reached through it.
   */
  @NonNull
  public final DescriptionScreenBinding header;

  @NonNull
  public final MaterialButton skipButtonView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ErrorStateBinding errorStateView;

  /**
   * Takes the header and error state as nested bindings that are already built, so a caller who
   * uses this constructor directly must bind those includes first.
   */
  public FormWithCheckBoxBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatCheckBox cbEmailNotification, @NonNull ConstraintLayout contentView,
      @NonNull MaterialButton submitButton, @NonNull TextInputLayout email,
      @NonNull TextView hintText, @NonNull TextView reSendCodeButton,
      @NonNull DescriptionScreenBinding header, @NonNull MaterialButton skipButtonView,
      @NonNull Space space, @NonNull TextView errorText, @NonNull MaterialToolbar toolbar,
      @NonNull ErrorStateBinding errorStateView) {
    this.rootView = rootView;
    this.cbEmailNotification = cbEmailNotification;
    this.contentView = contentView;
    this.submitButton = submitButton;
    this.email = email;
    this.hintText = hintText;
    this.header = header;
    this.skipButtonView = skipButtonView;
    this.errorText = errorText;
    this.toolbar = toolbar;
    this.errorStateView = errorStateView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  @NonNull
  public static FormWithCheckBoxBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a break leaves it naming the missing one.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.cb_email_notification;
      AppCompatCheckBox cbEmailNotification = ViewBindings.findChildViewById(rootView, id);
      if (cbEmailNotification == null) {
        break missingId;
      }
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.email;
      TextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }
      id = R.id.re_send_code_button;
      TextView reSendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (reSendCodeButton == null) {
        break missingId;
      }
      // Looked up as a plain View; its children are resolved later by
      // DescriptionScreenBinding.bind, when the result is built.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.skip_button_view;
      MaterialButton skipButtonView = ViewBindings.findChildViewById(rootView, id);
      if (skipButtonView == null) {
        break missingId;
      }
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Also a plain View here; ErrorStateBinding.bind resolves its inner views.
      id = R.id.error_state_view;
      View errorStateView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateView == null) {
        break missingId;
      }
      // The nested bind calls run only after every outer lookup has succeeded. A failure inside
      // them is raised by those methods, not through this method's missing-id path.
      return new FormWithCheckBoxBinding((LinearLayout) rootView, appBar, cbEmailNotification,
          contentView, submitButton, email, hintText, reSendCodeButton,
          DescriptionScreenBinding.bind(header), skipButtonView, space, errorText, toolbar,
          ErrorStateBinding.bind(errorStateView));
    }
    // Reached only by a break, so the message can name only one of the thirteen outer ids, never a
    // view inside the header or error state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
