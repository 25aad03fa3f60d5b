/*
 * Binds the map screen: a ConstraintLayout holding a Google Maps MapView, a picker image, four
 * floating action buttons, back and search icons, a save button, a progress bar, an ErrorStateView
 * and text views. inflate inflates the layout, optionally adds it to the parent, then passes the
 * root to bind. bind looks up fourteen ids in a fixed order and builds the binding only if every
 * one is found. Otherwise it throws with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.ErrorStateView;

public final class MapScreenBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull MaterialButton btnMapSave;

  public final @NonNull ErrorStateView errorView;

  public final @NonNull FloatingActionButton fabMapMyLocation;

  public final @NonNull FloatingActionButton fabMapHome;

  public final @NonNull FloatingActionButton fabMapWork;

  public final @NonNull FloatingActionButton fabMapFavorites;

  public final @NonNull AppCompatImageView ivBack;

  public final @NonNull AppCompatImageView ivSearch;

  public final @NonNull AppCompatImageView ivMapPicker;

  public final @NonNull MapView mvMap;

  public final @NonNull ProgressBar pbMap;

  public final @NonNull AppCompatTextView tvCurrentPlace;

  /**
   * Stores the child views that bind supplies. No check is made here, so a direct caller must pass
   * real views in this exact positional order.
   */
  public MapScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMapSave, @NonNull ConstraintLayout contentState,
      @NonNull ErrorStateView errorView, @NonNull FloatingActionButton fabMapMyLocation,
      @NonNull FloatingActionButton fabMapHome, @NonNull FloatingActionButton fabMapWork,
      @NonNull FloatingActionButton fabMapFavorites, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivMapPicker,
      @NonNull MapView mvMap, @NonNull ProgressBar pbMap,
      @NonNull AppCompatTextView tvCurrentPlace, @NonNull AppCompatTextView progressImage) {
    this.rootView = rootView;
    this.btnMapSave = btnMapSave;
    this.errorView = errorView;
    this.fabMapMyLocation = fabMapMyLocation;
    this.fabMapHome = fabMapHome;
    this.fabMapWork = fabMapWork;
    this.fabMapFavorites = fabMapFavorites;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivMapPicker = ivMapPicker;
    this.mvMap = mvMap;
    this.pbMap = pbMap;
    this.tvCurrentPlace = tvCurrentPlace;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  /**
   * fragment_map is inflated without attaching and added by hand only when asked, so bind always
   * receives the layout's own root and not the parent.
   */
  public static @NonNull MapScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull MapScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can report it.
    int id;
    // Each failed lookup breaks out of this labeled block. The block ends in a return, so the code
    // after it runs only when a view is missing.
    missingId: {
      id = R.id.btn_map_save;
      MaterialButton btnMapSave = ViewBindings.findChildViewById(rootView, id);
      if (btnMapSave == null) {
        break missingId;
      }

      // content_state is required just like the other views: a layout without it fails to bind.
      id = R.id.content_state;
      ConstraintLayout contentState = ViewBindings.findChildViewById(rootView, id);
      if (contentState == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fab_map_my_location;
      FloatingActionButton fabMapMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabMapMyLocation == null) {
        break missingId;
      }

      id = R.id.fab_map_home;
      FloatingActionButton fabMapHome = ViewBindings.findChildViewById(rootView, id);
      if (fabMapHome == null) {
        break missingId;
      }

      id = R.id.fab_map_work;
      FloatingActionButton fabMapWork = ViewBindings.findChildViewById(rootView, id);
      if (fabMapWork == null) {
        break missingId;
      }

      id = R.id.fab_map_favorites;
      FloatingActionButton fabMapFavorites = ViewBindings.findChildViewById(rootView, id);
      if (fabMapFavorites == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_map_picker;
      AppCompatImageView ivMapPicker = ViewBindings.findChildViewById(rootView, id);
      if (ivMapPicker == null) {
        break missingId;
      }

      id = R.id.mv_map;
      // Found like any other view; a MapView also needs the owning screen's lifecycle calls
      // forwarded to it before it shows a map.
      MapView mvMap = ViewBindings.findChildViewById(rootView, id);
      if (mvMap == null) {
        break missingId;
      }

      id = R.id.pb_map;
      ProgressBar pbMap = ViewBindings.findChildViewById(rootView, id);
      if (pbMap == null) {
        break missingId;
      }

      id = R.id.tv_current_place;
      AppCompatTextView tvCurrentPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlace == null) {
        break missingId;
      }

      // When several views are missing, the order of these checks decides which id the error
      // names: the earliest one in this sequence wins.
      id = R.id.tv_progress_image;
      AppCompatTextView progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      // The cast expects fragment_map's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MapScreenBinding((ConstraintLayout) rootView, btnMapSave, contentState,
          errorView, fabMapMyLocation, fabMapHome, fabMapWork, fabMapFavorites, ivBack, ivSearch,
          ivMapPicker, mvMap, pbMap, tvCurrentPlace, progressImage);
    }
    // Example: a layout missing both iv_search and mv_map breaks at iv_search, the ninth check, so
    // only iv_search appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
