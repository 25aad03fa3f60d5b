/*
 * bind finds eight children of the root by id in order, wraps the error-state view with
 * ErrorStateBinding.bind and passes everything to the constructor; getRoot returns the
 * LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import databinding.ErrorStateBinding;
import ua.obdavo.app.R;
import ua.obdavo.app.utils.views.SmsCodeView;

/**
 * SMS code screen (fragment_authorization_sms_code): the code view, the title, the "did not get
 * the SMS" title, the resend and call buttons and the error state under a LinearLayout root.
 * The screen names the buttons primaryButton/secondaryButton and its helpers name them
 * getCodeViaPhoneButtonView/resendCodeButtonView: both names hold the same views.
 */
public final class SmsCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmsCodeView codeView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView didNotGetSmsTitleView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton getCodeViaPhoneButtonView;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton resendCodeButtonView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ErrorStateBinding errorStateView;

  /**
   * Nine arguments fill eleven fields: getCodeViaPhoneButtonView is also stored as primaryButton,
   * and resendCodeButtonView as secondaryButton. Code that uses either name affects the same
   * button.
   */
  public SmsCodeBinding(@NonNull LinearLayout rootView, @NonNull SmsCodeView codeView,
      @NonNull ConstraintLayout contentView, @NonNull TextView titleView,
      @NonNull TextView didNotGetSmsTitleView, @NonNull MaterialButton getCodeViaPhoneButtonView,
      @NonNull MaterialButton resendCodeButtonView, @NonNull Toolbar toolbar,
      @NonNull ErrorStateBinding errorStateView) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.contentView = contentView;
    this.titleView = titleView;
    this.didNotGetSmsTitleView = didNotGetSmsTitleView;
    this.primaryButton = getCodeViaPhoneButtonView;
    this.getCodeViaPhoneButtonView = getCodeViaPhoneButtonView;
    this.secondaryButton = resendCodeButtonView;
    this.resendCodeButtonView = resendCodeButtonView;
    this.toolbar = toolbar;
    this.errorStateView = errorStateView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsCodeBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.code_view;
      SmsCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.did_not_get_sms_title_view;
      TextView didNotGetSmsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (didNotGetSmsTitleView == null) {
        break missingId;
      }
      // The call button is looked up before the resend button, so if both are absent the message
      // names get_code_via_phone_button_view.
      id = R.id.get_code_via_phone_button_view;
      MaterialButton getCodeViaPhoneButtonView = ViewBindings.findChildViewById(rootView, id);
      if (getCodeViaPhoneButtonView == null) {
        break missingId;
      }
      id = R.id.resend_code_button_view;
      MaterialButton resendCodeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButtonView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Taken as a plain View; ErrorStateBinding.bind resolves its inner views when the result is
      // built.
      id = R.id.error_state_view;
      View errorStateView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateView == null) {
        break missingId;
      }
      // The nested bind runs only after all eight lookups have succeeded. A failure inside it
      // surfaces from that method, not through the missing-id path below.
      return new SmsCodeBinding((LinearLayout) rootView, codeView, contentView, titleView,
          didNotGetSmsTitleView, getCodeViaPhoneButtonView, resendCodeButtonView, toolbar,
          ErrorStateBinding.bind(errorStateView));
    }
    // Converts the missing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
