package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.DialogBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.ErrorStateView;

/**
 * The dynamic order details screen: the illustration or the courier map (switched by
 * smMapSwitcher), the status, its description and the delivery time with four progress steps, the list, the delayed-delivery card,
 * the toolbar and the error state.
 */
public final class FragmentOrderDetailsDynamicBinding implements ViewBinding {
  private final @NonNull FrameLayout rootView;
  public final @NonNull View container;
  public final @NonNull DeliveryDelayedViewBinding cvDeliveryDelayedView;
  public final @NonNull ErrorStateView esvErrors;
  public final @NonNull LottieAnimationView lavOrderDetailsAnimation;
  public final @NonNull DialogBinding mvOrderDetailsMap;
  public final @NonNull LottieAnimationView pbOrderDetailsFirstProgress;
  public final @NonNull LottieAnimationView pbOrderDetailsSecondProgress;
  public final @NonNull LottieAnimationView pbOrderDetailsThirdProgress;
  public final @NonNull LottieAnimationView pbOrderDetailsFourthProgress;
  public final @NonNull RecyclerView recyclerView;
  public final @NonNull SwitchMaterial smMapSwitcher;
  public final @NonNull View statusContainer;
  public final @NonNull Toolbar tbOrderDetails;
  public final @NonNull View toolbarContainer;
  public final @NonNull TextView tvOrderDetailsDeliveryTime;
  public final @NonNull TextView tvOrderDetailsStatus;
  public final @NonNull TextView tvOrderDetailsStatusDescription;
  public final @NonNull View vOrderDetailsDivider;

  private FragmentOrderDetailsDynamicBinding(@NonNull FrameLayout rootView,
      @NonNull View container,
      @NonNull DeliveryDelayedViewBinding cvDeliveryDelayedView,
      @NonNull ErrorStateView esvErrors,
      @NonNull LottieAnimationView lavOrderDetailsAnimation,
      @NonNull DialogBinding mvOrderDetailsMap,
      @NonNull LottieAnimationView pbOrderDetailsFirstProgress,
      @NonNull LottieAnimationView pbOrderDetailsSecondProgress,
      @NonNull LottieAnimationView pbOrderDetailsThirdProgress,
      @NonNull LottieAnimationView pbOrderDetailsFourthProgress,
      @NonNull RecyclerView recyclerView,
      @NonNull SwitchMaterial smMapSwitcher,
      @NonNull View statusContainer,
      @NonNull Toolbar tbOrderDetails,
      @NonNull View toolbarContainer,
      @NonNull TextView tvOrderDetailsDeliveryTime,
      @NonNull TextView tvOrderDetailsStatus,
      @NonNull TextView tvOrderDetailsStatusDescription,
      @NonNull View vOrderDetailsDivider) {
    this.rootView = rootView;
    this.container = container;
    this.cvDeliveryDelayedView = cvDeliveryDelayedView;
    this.esvErrors = esvErrors;
    this.lavOrderDetailsAnimation = lavOrderDetailsAnimation;
    this.mvOrderDetailsMap = mvOrderDetailsMap;
    this.pbOrderDetailsFirstProgress = pbOrderDetailsFirstProgress;
    this.pbOrderDetailsSecondProgress = pbOrderDetailsSecondProgress;
    this.pbOrderDetailsThirdProgress = pbOrderDetailsThirdProgress;
    this.pbOrderDetailsFourthProgress = pbOrderDetailsFourthProgress;
    this.recyclerView = recyclerView;
    this.smMapSwitcher = smMapSwitcher;
    this.statusContainer = statusContainer;
    this.tbOrderDetails = tbOrderDetails;
    this.toolbarContainer = toolbarContainer;
    this.tvOrderDetailsDeliveryTime = tvOrderDetailsDeliveryTime;
    this.tvOrderDetailsStatus = tvOrderDetailsStatus;
    this.tvOrderDetailsStatusDescription = tvOrderDetailsStatusDescription;
    this.vOrderDetailsDivider = vOrderDetailsDivider;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull FragmentOrderDetailsDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cv_delivery_delayed_view;
      View cvDeliveryDelayedViewView = ViewBindings.findChildViewById(rootView, id);
      if (cvDeliveryDelayedViewView == null) {
        break missingId;
      }
      DeliveryDelayedViewBinding cvDeliveryDelayedView = DeliveryDelayedViewBinding.bind(cvDeliveryDelayedViewView);

      id = R.id.esv_errors;
      ErrorStateView esvErrors = ViewBindings.findChildViewById(rootView, id);
      if (esvErrors == null) {
        break missingId;
      }

      id = R.id.lav_order_details_animation;
      LottieAnimationView lavOrderDetailsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lavOrderDetailsAnimation == null) {
        break missingId;
      }

      id = R.id.mv_order_details_map;
      View mvOrderDetailsMapView = ViewBindings.findChildViewById(rootView, id);
      if (mvOrderDetailsMapView == null) {
        break missingId;
      }
      DialogBinding mvOrderDetailsMap = DialogBinding.bindMap(mvOrderDetailsMapView);

      id = R.id.pb_order_details_first_progress;
      LottieAnimationView pbOrderDetailsFirstProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbOrderDetailsFirstProgress == null) {
        break missingId;
      }

      id = R.id.pb_order_details_second_progress;
      LottieAnimationView pbOrderDetailsSecondProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbOrderDetailsSecondProgress == null) {
        break missingId;
      }

      id = R.id.pb_order_details_third_progress;
      LottieAnimationView pbOrderDetailsThirdProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbOrderDetailsThirdProgress == null) {
        break missingId;
      }

      id = R.id.pb_order_details_fourth_progress;
      LottieAnimationView pbOrderDetailsFourthProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbOrderDetailsFourthProgress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sm_map_switcher;
      SwitchMaterial smMapSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (smMapSwitcher == null) {
        break missingId;
      }

      id = R.id.status_container;
      View statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.tb_order_details;
      Toolbar tbOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tbOrderDetails == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tv_order_details_delivery_time;
      TextView tvOrderDetailsDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailsDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_order_details_status;
      TextView tvOrderDetailsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailsStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_details_status_description;
      TextView tvOrderDetailsStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailsStatusDescription == null) {
        break missingId;
      }

      id = R.id.v_order_details_divider;
      View vOrderDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (vOrderDetailsDivider == null) {
        break missingId;
      }

      return new FragmentOrderDetailsDynamicBinding((FrameLayout) rootView, container,
          cvDeliveryDelayedView, esvErrors, lavOrderDetailsAnimation, mvOrderDetailsMap,
          pbOrderDetailsFirstProgress, pbOrderDetailsSecondProgress,
          pbOrderDetailsThirdProgress, pbOrderDetailsFourthProgress, recyclerView,
          smMapSwitcher, statusContainer, tbOrderDetails, toolbarContainer,
          tvOrderDetailsDeliveryTime, tvOrderDetailsStatus, tvOrderDetailsStatusDescription,
          vOrderDetailsDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
