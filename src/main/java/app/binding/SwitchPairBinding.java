package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The root is itself a SwitchMaterial. notificationSwitcher is a separate reference with no check
 * that it differs from the root.
 */
public final class SwitchPairBinding implements ViewBinding {
  @NonNull
  public final SwitchMaterial rootView;

  @NonNull
  public final SwitchMaterial notificationSwitcher;

  public SwitchPairBinding(@NonNull SwitchMaterial rootView, @NonNull SwitchMaterial firstSwitch) {
    this.rootView = rootView;
    this.notificationSwitcher = firstSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
