/*
 * Shares one set of untyped fields between two unrelated layouts. One is a ConstraintLayout order
 * row, built by bind. The other is a LinearLayout of four text-input containers, an error text and
 * four digit edit texts, built only by the first constructor. Each constructor records in kind
 * which shape it stored, and the typed getters cast the shared fields back to that shape's view
 * types. getRoot switches on kind to return the root, so callers must read only the getters that
 * match the kind of the instance they hold.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;
import ua.obdavo.app.utils.views.JumpingFocusEditText;

import androidx.viewbinding.ViewBinding;

public final class OrderItemBinding implements ViewBinding {
    /**
     * The fields are typed Object because each slot holds a different view class depending on
     * kind. For example, photo is an AppCompatImageView for kind 0 and a TextInputLayout for kind
     * 1.
     */
    public final Object root;
    public final Object item2;
    public final Object orderDateTime;
    public final Object supplierTitle;
    public final Object orderPrice;
    public final Object numberLabel;
    public final Object orderStatus;
    public final Object orderNumber;
    public final Object item1;
    public final Object dateLabel;
    public final Object photo;
    /**
     * 0 for the ConstraintLayout order row and 1 for the LinearLayout digit-entry shape; each
     * constructor sets it once and nothing changes it.
     */
    public final int kind;
// This is a public constructor that initializes an OrderItemBinding object with the given
// arguments.
    public OrderItemBinding(LinearLayout root, TextInputLayout photo,
        TextInputLayout dateLabel, TextInputLayout numberLabel,
        TextInputLayout orderDateTime, TextView item1,
        JumpingFocusEditText item2, JumpingFocusEditText orderNumber,
        JumpingFocusEditText orderPrice, JumpingFocusEditText orderStatus,
        LinearLayout supplierTitle) {
        // Parameters map to slots by position. The four containers go to photo, dateLabel,
        // numberLabel and orderDateTime, the error text to item1, and the four digit fields to
        // item2, orderNumber, orderPrice and orderStatus.
        this.kind  = 1;
        this.root = root;
        this.photo = photo;
        this.dateLabel = dateLabel;
        this.numberLabel = numberLabel;
        this.orderDateTime = orderDateTime;
        this.item1 = item1;
        this.item2 = item2;
        this.orderNumber = orderNumber;
        this.orderPrice = orderPrice;
        this.orderStatus = orderStatus;
        this.supplierTitle = supplierTitle;
    }
// This is a public constructor that initializes the OrderItemBinding object with the given
// parameters.
    public OrderItemBinding(ConstraintLayout root, AppCompatImageView photo,
        AppCompatTextView dateLabel, AppCompatTextView numberLabel,
        AppCompatTextView orderDateTime, AppCompatTextView item1,
        AppCompatTextView item2, AppCompatTextView orderNumber,
        AppCompatTextView orderPrice, AppCompatTextView orderStatus,
        AppCompatTextView supplierTitle) {
        // Java picks this overload when the arguments are statically of the AppCompat types, as in
        // bind, so kind becomes 0.
        this.kind  = 0;
        this.root = root;
        this.photo = photo;
        this.dateLabel = dateLabel;
        this.numberLabel = numberLabel;
        this.orderDateTime = orderDateTime;
        this.item1 = item1;
        this.item2 = item2;
        this.orderNumber = orderNumber;
        this.orderPrice = orderPrice;
        this.orderStatus = orderStatus;
        this.supplierTitle = supplierTitle;
    }
    // Typed views of the ConstraintLayout variant (kind 0), as the support order row reads them.
    public AppCompatImageView getIvSupplierPhoto() { return (AppCompatImageView) photo; }
    /**
     * These getters are unchecked casts of shared slots, so a getter of the wrong kind fails at
     * run time. On a kind 1 binding, getIvSupplierPhoto casts a TextInputLayout and throws
     * ClassCastException.
     */
    public AppCompatTextView getTvSupplierTitle() { return (AppCompatTextView) supplierTitle; }
    public AppCompatTextView getTvOrderItem1() { return (AppCompatTextView) item1; }
    public AppCompatTextView getTvOrderItem2() { return (AppCompatTextView) item2; }
    public AppCompatTextView getTvOrderPrice() { return (AppCompatTextView) orderPrice; }
    public AppCompatTextView getTvOrderDateTime() { return (AppCompatTextView) orderDateTime; }
    public AppCompatTextView getTvOrderNumber() { return (AppCompatTextView) orderNumber; }
    public AppCompatTextView getTvOrderStatus() { return (AppCompatTextView) orderStatus; }
    // Typed views of the LinearLayout variant (kind 1), as the SMS code view reads them.
    public TextInputLayout getContainer1() { return (TextInputLayout) photo; }
    public TextInputLayout getContainer2() { return (TextInputLayout) dateLabel; }
    public TextInputLayout getContainer3() { return (TextInputLayout) numberLabel; }
    public TextInputLayout getContainer4() { return (TextInputLayout) orderDateTime; }
    public TextView getErrorView() { return (TextView) item1; }
    public JumpingFocusEditText getFirstNumber() { return (JumpingFocusEditText) item2; }
    public JumpingFocusEditText getSecondNumber() { return (JumpingFocusEditText) orderNumber; }
    public JumpingFocusEditText getThirdNumber() { return (JumpingFocusEditText) orderPrice; }
    public JumpingFocusEditText getFourthNumber() { return (JumpingFocusEditText) orderStatus; }
// The bind function is a public static method that takes a View object as a parameter and
// returns an OrderItemBinding object. It is used to bind a View to an OrderItemBinding object.
    public static OrderItemBinding bind(View view) {
        // id tracks the view currently being looked up, starting with the photo, so that after any
        // failed lookup it names the missing child for the exception below.
        int id = R.id.iv_supplier_photo;
        // Each nested if continues only when the previous view was found; the lookups run in a
        // fixed order from the photo to the supplier title.
        AppCompatImageView photo = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_supplier_photo);
        if (photo != null) {
            id = R.id.tv_date_label;
            AppCompatTextView dateLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_date_label);
            if (dateLabel != null) {
                id = R.id.tv_number_label;
                AppCompatTextView numberLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_number_label);
                if (numberLabel != null) {
                    id = R.id.tv_order_date_time;
                    AppCompatTextView orderDateTime = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_order_date_time);
                    if (orderDateTime != null) {
                        id = R.id.tv_order_item1;
                        AppCompatTextView item1 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_order_item1);
                        if (item1 != null) {
                            id = R.id.tv_order_item2;
                            AppCompatTextView item2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_order_item2);
                            if (item2 != null) {
                                id = R.id.tv_order_number;
                                AppCompatTextView orderNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_order_number);
                                if (orderNumber != null) {
                                    id = R.id.tv_order_price;
                                    AppCompatTextView orderPrice = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_order_price);
                                    if (orderPrice != null) {
                                        id = R.id.tv_order_status;
                                        AppCompatTextView orderStatus = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                R.id.tv_order_status);
                                        if (orderStatus != null) {
                                            id = R.id.tv_supplier_title;
                                            AppCompatTextView supplierTitle = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    R.id.tv_supplier_title);
                                            if (supplierTitle != null) {
                                                // Only a full chain of ten found views reaches this
                                                // return, which uses the kind 0 constructor. view
                                                // must be a ConstraintLayout or the cast throws
                                                // ClassCastException.
                                                return new OrderItemBinding((ConstraintLayout) view,
                                                      photo,
                                                      dateLabel,
                                                      numberLabel,
                                                      orderDateTime,
                                                      item1,
                                                      item2,
                                                      orderNumber,
                                                      orderPrice,
                                                      orderStatus,
                                                      supplierTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, with the photo and date label
        // present but no number label, id is tv_number_label and the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public View getRoot() {
        // kind 0 returns the ConstraintLayout root; any other value, including 1, takes the
        // default branch and casts to LinearLayout.
        switch (this.kind) {
        case 0:
          return ((ConstraintLayout) this.root);
        default:
          return ((LinearLayout) this.root);
        }
    }
}
