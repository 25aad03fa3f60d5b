/*
 * Holds typed references to the views of one order card: a ConstraintLayout root with a reorder
 * button, a photo and five text views. bind looks up each child by resource id in a fixed order
 * and calls the constructor, which only stores the views, once all seven are found. getRoot hands
 * back the root so it can be placed on screen.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

public final class ActionCardBinding implements ViewBinding {
  /**
   * Root of the card and the view getRoot returns.
   */
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull MaterialButton btnOrderListReorder;

  public final @NonNull AppCompatImageView ivOrderListPhoto;

  public final @NonNull AppCompatTextView txtOrderListTittle;

  public final @NonNull AppCompatTextView txtOrderListStatus;

  public final @NonNull AppCompatTextView txtOrderListContent;

  public final @NonNull AppCompatTextView tvOrderListPrice;

  public final @NonNull AppCompatTextView txtOrderListOtherCount;

  /**
   * Stores the views as given, with no checks; bind is the path that makes sure none of them is
   * null.
   */
  public ActionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOrderListReorder, @NonNull AppCompatImageView ivOrderListPhoto,
      @NonNull AppCompatTextView txtOrderListTittle,
      @NonNull AppCompatTextView txtOrderListStatus, @NonNull AppCompatTextView txtOrderListContent,
      @NonNull AppCompatTextView tvOrderListPrice, @NonNull AppCompatTextView txtOrderListOtherCount) {
    this.rootView = rootView;
    this.btnOrderListReorder = btnOrderListReorder;
    this.ivOrderListPhoto = ivOrderListPhoto;
    this.txtOrderListTittle = txtOrderListTittle;
    this.txtOrderListStatus = txtOrderListStatus;
    this.txtOrderListContent = txtOrderListContent;
    this.tvOrderListPrice = tvOrderListPrice;
    this.txtOrderListOtherCount = txtOrderListOtherCount;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull ActionCardBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails it still holds the id of the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path below, which
    // avoids seven nested ifs. The block ends in a return, so the code after it runs only when a
    // view is missing.
    missingId: {
      id = R.id.btn_order_list_reorder;
      // findChildViewById searches the root's descendants for the id and returns null when nothing
      // matches, and that null is what each check tests.
      MaterialButton btnOrderListReorder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderListReorder == null) {
        break missingId;
      }

      id = R.id.iv_order_list_photo;
      AppCompatImageView ivOrderListPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderListPhoto == null) {
        break missingId;
      }

      id = R.id.txt_order_list_tittle;
      AppCompatTextView txtOrderListTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderListTittle == null) {
        break missingId;
      }

      id = R.id.txt_order_list_status;
      AppCompatTextView txtOrderListStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderListStatus == null) {
        break missingId;
      }

      id = R.id.txt_order_list_content;
      AppCompatTextView txtOrderListContent = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderListContent == null) {
        break missingId;
      }

      id = R.id.tv_order_list_price;
      AppCompatTextView tvOrderListPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderListPrice == null) {
        break missingId;
      }

      id = R.id.txt_order_list_other_count;
      AppCompatTextView txtOrderListOtherCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderListOtherCount == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, not with the missing-view message.
      return new ActionCardBinding((ConstraintLayout) rootView, btnOrderListReorder,
          ivOrderListPhoto, txtOrderListTittle, txtOrderListStatus, txtOrderListContent,
          tvOrderListPrice, txtOrderListOtherCount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name. Example: a layout without the photo gets past the first check, breaks at the second,
    // and the message names iv_order_list_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
