package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

/**
 * The home top bar's tiles (home_navigation_tiles, a merge layout): the profile button and the
 * delivery place and time button, and the profile button's active-orders indicator. The root is the view the tiles were inflated into.
 */
public final class HomeNavigationTilesBinding implements ViewBinding {
  public final View root;

  public final ImageView btnHomeProfile;

  public final LinearLayout btnHomeLocationAndTime;

  public final TextView tvHomePlace;

  public final TextView deliveryTime;

  public final View activeIndicator;

  public HomeNavigationTilesBinding(View root, ImageView btnHomeProfile,
      LinearLayout btnHomeLocationAndTime, TextView tvHomePlace, TextView deliveryTime,
      View activeIndicator) {
    this.root = root;
    this.btnHomeProfile = btnHomeProfile;
    this.btnHomeLocationAndTime = btnHomeLocationAndTime;
    this.tvHomePlace = tvHomePlace;
    this.deliveryTime = deliveryTime;
    this.activeIndicator = activeIndicator;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static HomeNavigationTilesBinding bind(View rootView) {
    // id keeps the last ID tried, and that ID is what the error message reports.
    int id;
    missingId: {
      id = R.id.btn_home_profile;
      ImageView btnHomeProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeProfile == null) {
        break missingId;
      }

      id = R.id.btn_home_location_and_time;
      LinearLayout btnHomeLocationAndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeLocationAndTime == null) {
        break missingId;
      }

      id = R.id.tv_home_place;
      TextView tvHomePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePlace == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.active_indicator;
      View activeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activeIndicator == null) {
        break missingId;
      }

      return new HomeNavigationTilesBinding(rootView, btnHomeProfile, btnHomeLocationAndTime,
          tvHomePlace, deliveryTime, activeIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
