package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ua.obdavo.app.R;

/**
 * The phone sign-in screen: toolbar, country code button, phone field, terms text and continue
 * button inside the content, with the progress bar and the error state over them.
 */
public final class InputFormBinding implements ViewBinding {
  public final @NonNull FrameLayout rootView;

  public final @NonNull Toolbar toolbarView;

  public final @NonNull View contentView;

  public final @NonNull MaterialButton countryCodeButtonView;

  public final @NonNull TextInputLayout phoneNumberContainerView;

  public final @NonNull TextView termsAndPolicyView;

  public final @NonNull MaterialButton continueButtonView;

  public final @NonNull ProgressBar progressBarView;

  public final @NonNull ErrorStateBinding errorStateView;

  public InputFormBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbarView,
      @NonNull View contentView, @NonNull MaterialButton countryCodeButtonView,
      @NonNull TextInputLayout phoneNumberContainerView, @NonNull TextView termsAndPolicyView,
      @NonNull MaterialButton continueButtonView, @NonNull ProgressBar progressBarView,
      @NonNull ErrorStateBinding errorStateView) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.contentView = contentView;
    this.countryCodeButtonView = countryCodeButtonView;
    this.phoneNumberContainerView = phoneNumberContainerView;
    this.termsAndPolicyView = termsAndPolicyView;
    this.continueButtonView = continueButtonView;
    this.progressBarView = progressBarView;
    this.errorStateView = errorStateView;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull InputFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_view;
      Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      id = R.id.content_view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      id = R.id.country_code_button_view;
      MaterialButton countryCodeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeButtonView == null) {
        break missingId;
      }
      id = R.id.phone_number_container_view;
      TextInputLayout phoneNumberContainerView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainerView == null) {
        break missingId;
      }
      id = R.id.terms_and_policy_view;
      TextView termsAndPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndPolicyView == null) {
        break missingId;
      }
      id = R.id.continue_button_view;
      MaterialButton continueButtonView = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonView == null) {
        break missingId;
      }
      id = R.id.progress_bar_view;
      ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }
      id = R.id.error_state_view;
      View errorStateView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateView == null) {
        break missingId;
      }
      return new InputFormBinding((FrameLayout) rootView, toolbarView, contentView,
          countryCodeButtonView, phoneNumberContainerView, termsAndPolicyView, continueButtonView,
          progressBarView, ErrorStateBinding.bind(errorStateView));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
