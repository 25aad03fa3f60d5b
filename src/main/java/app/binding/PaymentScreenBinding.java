/*
 * Looks up five required children under a CoordinatorLayout root and builds the binding from them,
 * wrapping the card form in its own CardPaymentBinding2. bind checks the views one at a time in a
 * fixed order and stops at the first that is absent. It then throws an exception naming that
 * view's resource ID. All fields are final and marked NonNull, and bind is what backs that
 * marking, since the constructor checks nothing.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloudipsp.android.CloudipspWebView;
import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

/**
 * The add-card screen (fragment_fondy_add_card): toolbar, the card form
 * (cardInput), the add button, the progress indicator and the payment SDK's web view.
 */
public final class PaymentScreenBinding implements ViewBinding {

    public final @NonNull CoordinatorLayout rootView;

    public final @NonNull Toolbar tbAddCard;

    public final @NonNull CardPaymentBinding2 cardInput;

    public final @NonNull MaterialButton buttonAddCard;

    public final @NonNull ProgressBar progress;

    public final @NonNull CloudipspWebView webView;

    public PaymentScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar tbAddCard,
            @NonNull CardPaymentBinding2 cardInput,
            @NonNull MaterialButton buttonAddCard, @NonNull ProgressBar progress,
            @NonNull CloudipspWebView webView) {
        this.rootView = rootView;
        this.tbAddCard = tbAddCard;
        this.cardInput = cardInput;
        this.buttonAddCard = buttonAddCard;
        this.progress = progress;
        this.webView = webView;
    }

    @Override
    public @NonNull CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Throws a NullPointerException naming the first view the layout lacks.
     */
    public static @NonNull PaymentScreenBinding bind(@NonNull View rootView) {
        // id always holds the ID of the last lookup attempted, so after a break it names the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.tb_add_card;
            Toolbar tbAddCard = ViewBindings.findChildViewById(rootView, id);
            if (tbAddCard == null) {
                break missingId;
            }

            id = R.id.card_input;
            View cardInput = ViewBindings.findChildViewById(rootView, id);
            if (cardInput == null) {
                break missingId;
            }
            // The nested bind runs as soon as the card form view is found, before the button,
            // progress bar and web view are checked. Anything it throws therefore surfaces ahead
            // of a missing-view error for those three.
            CardPaymentBinding2 cardInputBinding = CardPaymentBinding2.bind(cardInput);

            id = R.id.button_add_card;
            MaterialButton buttonAddCard = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddCard == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.web_view;
            CloudipspWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new PaymentScreenBinding((CoordinatorLayout) rootView, tbAddCard,
                    cardInputBinding, buttonAddCard, progress, webView);
        }
        // Reached only through a break. getResourceName turns the numeric ID into a
        // package:type/entry name, so for a layout lacking the progress bar the message ends in
        // id/progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
