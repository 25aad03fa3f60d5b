package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

/**
 * The support screen's latest-order row: the included order card and the choose-another button.
 */
public final class ItemSupportOrderBinding implements ViewBinding {
  public final @NonNull LinearLayoutCompat root;

  public final @NonNull OrderItemBinding layoutLatestOrder;

  public final @NonNull MaterialButton btnChooseAnotherOrder;

  public ItemSupportOrderBinding(@NonNull LinearLayoutCompat root,
      @NonNull OrderItemBinding layoutLatestOrder, @NonNull MaterialButton btnChooseAnotherOrder) {
    this.root = root;
    this.layoutLatestOrder = layoutLatestOrder;
    this.btnChooseAnotherOrder = btnChooseAnotherOrder;
  }

  @Override
  public @NonNull LinearLayoutCompat getRoot() {
    return root;
  }

  public static @NonNull ItemSupportOrderBinding bind(@NonNull View rootView) {
    int id = R.id.layout_latest_order;
    View layoutLatestOrder = ViewBindings.findChildViewById(rootView, id);
    if (layoutLatestOrder != null) {
      OrderItemBinding latestOrderBinding = OrderItemBinding.bind(layoutLatestOrder);
      id = R.id.btn_choose_another_order;
      MaterialButton btnChooseAnotherOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseAnotherOrder != null) {
        return new ItemSupportOrderBinding((LinearLayoutCompat) rootView, latestOrderBinding,
            btnChooseAnotherOrder);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
