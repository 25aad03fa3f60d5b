package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.stripe.android.view.CardMultilineWidget;

/**
 * Binds a scrolling card-entry form built around the Stripe multiline card widget.
 */
public final class CardPaymentBinding implements ViewBinding {
  public final ScrollView rootView;

  public final MaterialButton btnSubmit;

  public final CardMultilineWidget cardMultilineWidget;

  public final LinearLayoutCompat formContainer;

  public final ProgressBar progressBar;

  /**
   * Parameters are not checked for null; every stored view is kept exactly as given.
   */
  public CardPaymentBinding(ScrollView rootView, MaterialButton btnSubmit,
      CardMultilineWidget cardMultilineWidget,
      LinearLayoutCompat formContainer, ProgressBar progressBar,
      AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardMultilineWidget = cardMultilineWidget;
    this.formContainer = formContainer;
    this.progressBar = progressBar;
  }

  @Override
  public View getRoot() {
    // The ScrollView passed in is returned unchanged.
    return rootView;
  }
}
