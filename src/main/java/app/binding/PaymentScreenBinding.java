package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cloudipsp.android.CloudipspWebView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Payment screen binding rooted at a CoordinatorLayout; it keeps a nested CardPaymentBinding2 as
 * contentBinding and a CloudipspWebView.
 */
public final class PaymentScreenBinding implements ViewBinding {

    public final CoordinatorLayout rootView;

    public final MaterialButton actionButton;

    public final CardPaymentBinding2 contentBinding;

    public final LinearLayout listLayout;

    public final Toolbar toolbar;

    public final CloudipspWebView paymentWebView;

    /**
     * Fields are final and set once here; the binding never looks views up again, so a view later
     * replaced in the hierarchy is not reflected.
     */
    public PaymentScreenBinding(CoordinatorLayout rootView,
            AppBarLayout appBarLayout, MaterialButton actionButton,
            CardPaymentBinding2 contentBinding, LinearLayout listLayout,
            Toolbar toolbar,
            CloudipspWebView paymentWebView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentBinding = contentBinding;
        this.listLayout = listLayout;
        this.toolbar = toolbar;
        this.paymentWebView = paymentWebView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
