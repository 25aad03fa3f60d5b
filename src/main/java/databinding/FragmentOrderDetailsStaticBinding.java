package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.ErrorStateView;

/**
 * The static order details screen: supplier header photo, toolbar, pull-to-refresh list, support
 * button, error state and the review success message.
 */
public final class FragmentOrderDetailsStaticBinding implements ViewBinding {
  private final @NonNull FrameLayout rootView;

  public final @NonNull ErrorStateView errorState;

  public final @NonNull ImageView ivOrderDetailsSupplierHeaderPhoto;

  public final @NonNull View orderContactSupport;

  public final @NonNull WidgetSuccessSnackbarBinding orderReviewSuccessMessage;

  public final @NonNull RecyclerView recyclerView;

  public final @NonNull SwipeRefreshLayout swipeRefreshView;

  public final @NonNull Toolbar toolbar;

  private FragmentOrderDetailsStaticBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorStateView errorState, @NonNull ImageView ivOrderDetailsSupplierHeaderPhoto,
      @NonNull View orderContactSupport,
      @NonNull WidgetSuccessSnackbarBinding orderReviewSuccessMessage,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorState = errorState;
    this.ivOrderDetailsSupplierHeaderPhoto = ivOrderDetailsSupplierHeaderPhoto;
    this.orderContactSupport = orderContactSupport;
    this.orderReviewSuccessMessage = orderReviewSuccessMessage;
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
    this.toolbar = toolbar;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull FragmentOrderDetailsStaticBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_state;
      ErrorStateView errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.iv_order_details_supplier_header_photo;
      ImageView ivOrderDetailsSupplierHeaderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDetailsSupplierHeaderPhoto == null) {
        break missingId;
      }

      id = R.id.order_contact_support;
      View orderContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (orderContactSupport == null) {
        break missingId;
      }

      id = R.id.order_review_success_message;
      View orderReviewSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewSuccessMessage == null) {
        break missingId;
      }
      WidgetSuccessSnackbarBinding binding_orderReviewSuccessMessage =
          WidgetSuccessSnackbarBinding.bind(orderReviewSuccessMessage);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_view;
      SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentOrderDetailsStaticBinding((FrameLayout) rootView, errorState,
          ivOrderDetailsSupplierHeaderPhoto, orderContactSupport,
          binding_orderReviewSuccessMessage, recyclerView, swipeRefreshView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
