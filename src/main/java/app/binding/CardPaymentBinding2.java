package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cloudipsp.android.CardCvvEdit;
import com.cloudipsp.android.CardExpMmEdit;
import com.cloudipsp.android.CardExpYyEdit;
import com.cloudipsp.android.CardInputLayout;
import com.cloudipsp.android.CardNumberEdit;

import ua.obdavo.app.ui.payment.add.card.FondyCardInputLayout;

/**
 * Card entry form. rootView and cardInputLayout are separate constructor arguments, both of type
 * CardInputLayout, and are not required to be the same view.
 */
public final class CardPaymentBinding2 implements ViewBinding {
  public final @NonNull CardInputLayout rootView;

  public final @NonNull CardCvvEdit cvvEdit;

  public final @NonNull FondyCardInputLayout cardHolderInput;

  public final @NonNull CardExpMmEdit expMonthEdit;

  public final @NonNull CardExpYyEdit expYearEdit;

  public final @NonNull CardInputLayout cardInputLayout;

  public final @NonNull CardNumberEdit cardNumberEdit;

  public final @NonNull FondyCardInputLayout postalInput;

  /**
   * Fifteen positional arguments with repeated types: four FondyCardInputLayout and five TextView.
   * Only argument order matches each view, so swapping same-typed ones compiles silently.
   */
  public CardPaymentBinding2(@NonNull CardInputLayout rootView, @NonNull CardCvvEdit cvvEdit,
      @NonNull FondyCardInputLayout cardHolderInput, @NonNull TextView labelView,
      @NonNull TextView firstLabel, @NonNull CardExpMmEdit expMonthEdit,
      @NonNull FondyCardInputLayout expirationInput, @NonNull TextView secondInput,
      @NonNull CardExpYyEdit expYearEdit, @NonNull FondyCardInputLayout emailInput,
      @NonNull CardInputLayout cardInputLayout, @NonNull CardNumberEdit cardNumberEdit,
      @NonNull FondyCardInputLayout postalInput, @NonNull TextView thirdInput,
      @NonNull TextView secondLabel) {
    this.rootView = rootView;
    this.cvvEdit = cvvEdit;
    this.cardHolderInput = cardHolderInput;
    // Expiry month and year are separate edits, so a full expiry date has to be read from both.
    this.expMonthEdit = expMonthEdit;
    this.expYearEdit = expYearEdit;
    this.cardInputLayout = cardInputLayout;
    this.cardNumberEdit = cardNumberEdit;
    this.postalInput = postalInput;
    this.firstLabel = firstLabel;
    this.expirationInput = expirationInput;
    this.emailInput = emailInput;
    this.secondLabel = secondLabel;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public final @NonNull TextView firstLabel;

  public final @NonNull FondyCardInputLayout expirationInput;

  public final @NonNull FondyCardInputLayout emailInput;

  public final @NonNull TextView secondLabel;
}
