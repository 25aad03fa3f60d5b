package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

/**
 * The order's delivery details row: address, comment for the courier, payment and the resend
 * invoice button with its description.
 */
public final class ItemOrderDeliveryDetailsBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull AppCompatTextView tvOrderAdderss;

  public final @NonNull AppCompatTextView tvOrderCourierComment;

  public final @NonNull AppCompatTextView tvOrderPaymentDetails;

  public final @NonNull MaterialButton btnResendInvoice;

  public final @NonNull AppCompatTextView tvInvoiceDescription;

  public ItemOrderDeliveryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvOrderAdderss, @NonNull AppCompatTextView tvOrderCourierComment,
      @NonNull AppCompatTextView tvOrderPaymentDetails, @NonNull MaterialButton btnResendInvoice,
      @NonNull AppCompatTextView tvInvoiceDescription) {
    this.rootView = rootView;
    this.tvOrderAdderss = tvOrderAdderss;
    this.tvOrderCourierComment = tvOrderCourierComment;
    this.tvOrderPaymentDetails = tvOrderPaymentDetails;
    this.btnResendInvoice = btnResendInvoice;
    this.tvInvoiceDescription = tvInvoiceDescription;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public static @NonNull ItemOrderDeliveryDetailsBinding bind(@NonNull View rootView) {
    return new ItemOrderDeliveryDetailsBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.tv_order_adderss),
        rootView.findViewById(R.id.tv_order_courier_comment),
        rootView.findViewById(R.id.tv_order_payment_details),
        rootView.findViewById(R.id.btn_resend_invoice),
        rootView.findViewById(R.id.tv_invoice_description));
  }
}
