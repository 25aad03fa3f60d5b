/*
 * Binds the card entry form, whose root is the payment library's CardInputLayout, by looking up
 * four field layouts, the month and year expiry edits, an expiry error label and a warning text by
 * resource id. bind checks them in a fixed order and calls the constructor only when all eight
 * exist. Otherwise it turns the id of the first missing view into its resource name and throws.
 * The constructor stores the root twice, as rootView and as cardInput, so both fields refer to the
 * same object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloudipsp.android.CardExpMmEdit;
import com.cloudipsp.android.CardExpYyEdit;
import com.cloudipsp.android.CardInputLayout;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.payment.add.card.FondyCardInputLayout;

/**
 * The card entry form of the add-card screen: the card input itself (cardInput, also the root),
 * the four field layouts, the two expiry edits, the shared expiry error label and the payment
 * warning.
 */
public final class CardPaymentBinding2 implements ViewBinding {
  public final @NonNull CardInputLayout rootView;

  /**
   * Set from rootView in the constructor, so callers have a named handle on the card input without
   * going through getRoot.
   */
  public final @NonNull CardInputLayout cardInput;

  public final @NonNull FondyCardInputLayout cardNumberEditLayout;

  public final @NonNull FondyCardInputLayout cardExpMmEditLayout;

  public final @NonNull FondyCardInputLayout cardExpYyEditLayout;

  public final @NonNull FondyCardInputLayout cardCvvEditLayout;

  public final @NonNull CardExpMmEdit cardExpMmEdit;

  public final @NonNull CardExpYyEdit cardExpYyEdit;

  public final @NonNull TextView cardExpError;

  public final @NonNull TextView paymentWarning;

  public CardPaymentBinding2(@NonNull CardInputLayout rootView,
      @NonNull FondyCardInputLayout cardNumberEditLayout,
      @NonNull FondyCardInputLayout cardExpMmEditLayout,
      @NonNull FondyCardInputLayout cardExpYyEditLayout,
      @NonNull FondyCardInputLayout cardCvvEditLayout, @NonNull CardExpMmEdit cardExpMmEdit,
      @NonNull CardExpYyEdit cardExpYyEdit, @NonNull TextView cardExpError,
      @NonNull TextView paymentWarning) {
    this.rootView = rootView;
    // There is no separate cardInput argument; the root itself is the card input.
    this.cardInput = rootView;
    this.cardNumberEditLayout = cardNumberEditLayout;
    this.cardExpMmEditLayout = cardExpMmEditLayout;
    this.cardExpYyEditLayout = cardExpYyEditLayout;
    this.cardCvvEditLayout = cardCvvEditLayout;
    this.cardExpMmEdit = cardExpMmEdit;
    this.cardExpYyEdit = cardExpYyEdit;
    this.cardExpError = cardExpError;
    this.paymentWarning = paymentWarning;
  }

  /**
   * The return type narrows View to CardInputLayout, which Java allows in an override, so callers
   * get the library type without a cast.
   */
  @Override
  public @NonNull CardInputLayout getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull CardPaymentBinding2 bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it holds the id that was not found.
    int id;
    // A failed lookup breaks out of this block to the error path. The block otherwise ends in a
    // return, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.card_number_edit_layout;
      FondyCardInputLayout cardNumberEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditLayout == null) {
        break missingId;
      }

      id = R.id.card_exp_mm_edit_layout;
      FondyCardInputLayout cardExpMmEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardExpMmEditLayout == null) {
        break missingId;
      }

      id = R.id.card_exp_yy_edit_layout;
      FondyCardInputLayout cardExpYyEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardExpYyEditLayout == null) {
        break missingId;
      }

      id = R.id.card_cvv_edit_layout;
      FondyCardInputLayout cardCvvEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvEditLayout == null) {
        break missingId;
      }

      // The expiry edits are looked up separately from their layouts, so the layout file must give
      // both the wrapper and the edit their own ids.
      id = R.id.card_exp_mm_edit;
      CardExpMmEdit cardExpMmEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardExpMmEdit == null) {
        break missingId;
      }

      id = R.id.card_exp_yy_edit;
      CardExpYyEdit cardExpYyEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardExpYyEdit == null) {
        break missingId;
      }

      id = R.id.card_exp_error;
      TextView cardExpError = ViewBindings.findChildViewById(rootView, id);
      if (cardExpError == null) {
        break missingId;
      }

      id = R.id.payment_warning;
      TextView paymentWarning = ViewBindings.findChildViewById(rootView, id);
      if (paymentWarning == null) {
        break missingId;
      }

      // The root is cast to CardInputLayout. If the layout's root were another type, this throws
      // ClassCastException instead of the missing-view message.
      return new CardPaymentBinding2((CardInputLayout) rootView, cardNumberEditLayout,
          cardExpMmEditLayout, cardExpYyEditLayout, cardCvvEditLayout, cardExpMmEdit,
          cardExpYyEdit, cardExpError, paymentWarning);
    }
    // Example: a layout without card_cvv_edit_layout passes the first three checks and breaks on
    // the fourth, so the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
