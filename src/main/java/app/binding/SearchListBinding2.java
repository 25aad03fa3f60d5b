/*
 * inflate builds the fragment_places layout and hands its root to bind. bind finds the six child
 * views by id, in order, and passes them to the constructor; getRoot returns the ConstraintLayout
 * root. A missing view makes bind throw before any binding exists, so a caller either gets every
 * field set or no instance at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.ErrorStateView;

/**
 * Place search screen: the query input between a back arrow and a clear icon, the list of places,
 * a progress bar and an ErrorStateView.
 */
public final class SearchListBinding2 implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull AppCompatImageView ivArrowBack;

  public final @NonNull AppCompatEditText etPlace;

  public final @NonNull AppCompatImageView ivClear;

  public final @NonNull RecyclerView rvPlaces;

  public final @NonNull ProgressBar loadingView;

  public final @NonNull ErrorStateView esvErrors;

  /**
   * The two AppCompatImageView arguments are matched by position only. Swapping them compiles and
   * binds the wrong view.
   */
  public SearchListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrowBack, @NonNull AppCompatEditText etPlace,
      @NonNull AppCompatImageView ivClear, @NonNull RecyclerView rvPlaces,
      @NonNull ProgressBar loadingView, @NonNull ErrorStateView esvErrors) {
    this.rootView = rootView;
    this.ivArrowBack = ivArrowBack;
    this.etPlace = etPlace;
    this.ivClear = ivClear;
    this.rvPlaces = rvPlaces;
    this.loadingView = loadingView;
    this.esvErrors = esvErrors;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public static @NonNull SearchListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, and bind needs that root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_places, parent, false);
    if (attachToParent) {
      // parent is used only here, so a null parent is accepted when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull SearchListBinding2 bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id of the view that was
    // not found.
    int id;
    missingId: {
      // Lookup order decides which id the exception names when several are absent; for example, a
      // layout missing both et_place and rv_places reports et_place.
      id = R.id.iv_arrow_back;
      AppCompatImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.et_place;
      AppCompatEditText etPlace = ViewBindings.findChildViewById(rootView, id);
      if (etPlace == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rv_places;
      RecyclerView rvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaces == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.esv_errors;
      ErrorStateView esvErrors = ViewBindings.findChildViewById(rootView, id);
      if (esvErrors == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type fails with ClassCastException
      // after all lookups succeed.
      return new SearchListBinding2((ConstraintLayout) rootView, ivArrowBack, etPlace, ivClear,
          rvPlaces, loadingView, esvErrors);
    }
    // Reached only through a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
