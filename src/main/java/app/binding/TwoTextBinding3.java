/*
 * Binds a LinearLayoutCompat with the text views tv_profile_details_name and
 * tv_profile_details_phone. bind finds them by ID in that order and fails naming the first one
 * missing.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

public final class TwoTextBinding3 implements ViewBinding {
  public final LinearLayoutCompat root;
  public final AppCompatTextView tvProfileDetailsName;
  public final AppCompatTextView tvProfileDetailsPhone;

  /**
   * The parameters have neutral names, but the first is stored as the name view and the second as
   * the phone view, so argument order matters.
   */
  public TwoTextBinding3(LinearLayoutCompat root, AppCompatTextView firstText,
      AppCompatTextView secondText) {
    this.root = root;
    this.tvProfileDetailsName = firstText;
    this.tvProfileDetailsPhone = secondText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static TwoTextBinding3 bind(View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it on the missing view. A layout
    // with only the name view fails naming tv_profile_details_phone.
    missingId: {
      id = R.id.tv_profile_details_name;
      AppCompatTextView tvProfileDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDetailsName == null) {
        break missingId;
      }
      id = R.id.tv_profile_details_phone;
      AppCompatTextView tvProfileDetailsPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDetailsPhone == null) {
        break missingId;
      }
      // rootView must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new TwoTextBinding3((LinearLayoutCompat) rootView, tvProfileDetailsName, tvProfileDetailsPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
