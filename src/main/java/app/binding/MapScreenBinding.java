package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.obdavo.app.ui.widget.ErrorStateView;

/**
 * Map screen with four floating buttons, three icons, an error view and a progress bar beside a
 * MapView. MapView needs its host to forward lifecycle calls such as onCreate and onResume, and
 * this binding makes none.
 */
public final class MapScreenBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull MaterialButton actionButton;

  public final @NonNull ErrorStateView errorView;

  public final @NonNull FloatingActionButton firstFab;

  public final @NonNull FloatingActionButton secondFab;

  public final @NonNull FloatingActionButton thirdFab;

  public final @NonNull FloatingActionButton fourthFab;

  public final @NonNull AppCompatImageView firstIcon;

  public final @NonNull AppCompatImageView secondIcon;

  public final @NonNull AppCompatImageView thirdIcon;

  public final @NonNull MapView mapView;

  public final @NonNull ProgressBar progressBar;

  public final @NonNull AppCompatTextView titleText;

  /**
   * Four FloatingActionButton and three AppCompatImageView arguments are matched by position only.
   * Reordering same-typed ones compiles and binds the wrong view.
   */
  public MapScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ConstraintLayout contentState,
      @NonNull ErrorStateView errorView, @NonNull FloatingActionButton firstFab,
      @NonNull FloatingActionButton secondFab, @NonNull FloatingActionButton thirdFab,
      @NonNull FloatingActionButton fourthFab, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon,
      @NonNull MapView mapView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView progressImage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.errorView = errorView;
    this.firstFab = firstFab;
    this.secondFab = secondFab;
    this.thirdFab = thirdFab;
    this.fourthFab = fourthFab;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
