/*
 * Binds a card payment form whose root is a ScrollView. bind looks up the submit button, the
 * multiline card widget, the form container and the progress bar in that fixed order inside a
 * labeled block. The first lookup that returns null leaves the block with its id still held, and
 * that id becomes the exception message.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.stripe.android.view.CardMultilineWidget;

import ua.obdavo.app.R;

public final class CardPaymentBinding implements ViewBinding {
  public final ScrollView rootView;

  public final MaterialButton btnSubmit;

  public final CardMultilineWidget cardMultilineWidget;

  public final LinearLayoutCompat formContainer;

  public final ProgressBar progressBar;

  /**
   * The two text view parameters are accepted but never stored, so the nulls bind passes for them
   * have no effect.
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
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks. The two text views are
   * not kept, so none is looked up.
   */
  public static @NonNull CardPaymentBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so at any break it holds the missing view's id; e.g.
    // with the button present but the card widget absent, the second break leaves id at
    // card_multiline_widget.
    int id;
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_multiline_widget;
      CardMultilineWidget cardMultilineWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardMultilineWidget == null) {
        break missingId;
      }

      id = R.id.form_container;
      LinearLayoutCompat formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a ScrollView.
      return new CardPaymentBinding((ScrollView) rootView, btnSubmit, cardMultilineWidget,
          formContainer, progressBar, null, null);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
