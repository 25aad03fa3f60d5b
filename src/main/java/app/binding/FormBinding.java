/*
 * Binds the address edit screen. inflate loads the layout detached, optionally adds it to the
 * parent and hands it to bind. bind finds each required child by ID in a fixed order and builds
 * the binding with the inflated view cast to a FrameLayout as root. A missing child stops the
 * lookups at once, and its resource name goes into a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

/**
 * The address form: a toolbar, the street (picked on the map through container), the address
 * title and details, and the save button.
 */
public final class FormBinding implements ViewBinding {
  public final @NonNull FrameLayout root;

  /**
   * Inner FrameLayout around the street field, distinct from root although both share the type.
   */
  public final @NonNull FrameLayout container;

  public final @NonNull Toolbar toolbar;

  public final @NonNull AppCompatEditText inputStreet;

  public final @NonNull AppCompatEditText inputAddressTitle;

  public final @NonNull AppCompatEditText inputEntrance;

  public final @NonNull AppCompatEditText inputFloor;

  public final @NonNull AppCompatEditText inputFlat;

  public final @NonNull AppCompatEditText inputComments;

  public final @NonNull AppCompatButton submitButton;

  /**
   * The six edit texts are matched by position only. Swapping any of them compiles but binds the
   * wrong field.
   */
  public FormBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
      @NonNull Toolbar toolbar, @NonNull AppCompatEditText inputStreet,
      @NonNull AppCompatEditText inputAddressTitle, @NonNull AppCompatEditText inputEntrance,
      @NonNull AppCompatEditText inputFloor, @NonNull AppCompatEditText inputFlat,
      @NonNull AppCompatEditText inputComments, @NonNull AppCompatButton submitButton) {
    this.root = root;
    this.container = container;
    this.toolbar = toolbar;
    this.inputStreet = inputStreet;
    this.inputAddressTitle = inputAddressTitle;
    this.inputEntrance = inputEntrance;
    this.inputFloor = inputFloor;
    this.inputFlat = inputFlat;
    this.inputComments = inputComments;
    this.submitButton = submitButton;
  }

  @Override
  public @NonNull View getRoot() {
    return root;
  }

  public static @NonNull FormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand returns the layout's own
    // root rather than the parent, which bind needs for its FrameLayout cast.
    View root = inflater.inflate(R.layout.fragment_address_edit, parent, false);
    // When attachToParent is true, parent must be non-null despite its Nullable annotation, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull FormBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out of the labeled block leaves id on
    // the first missing view. For example, a layout lacking only input_floor fails with that name
    // even though the views after it exist.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.input_street;
      AppCompatEditText inputStreet = ViewBindings.findChildViewById(rootView, id);
      if (inputStreet == null) {
        break missingId;
      }

      id = R.id.input_address_title;
      AppCompatEditText inputAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressTitle == null) {
        break missingId;
      }

      id = R.id.input_entrance;
      AppCompatEditText inputEntrance = ViewBindings.findChildViewById(rootView, id);
      if (inputEntrance == null) {
        break missingId;
      }

      id = R.id.input_floor;
      AppCompatEditText inputFloor = ViewBindings.findChildViewById(rootView, id);
      if (inputFloor == null) {
        break missingId;
      }

      id = R.id.input_flat;
      AppCompatEditText inputFlat = ViewBindings.findChildViewById(rootView, id);
      if (inputFlat == null) {
        break missingId;
      }

      id = R.id.input_comments;
      AppCompatEditText inputComments = ViewBindings.findChildViewById(rootView, id);
      if (inputComments == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The edit texts are passed in the same order as the constructor's parameters. rootView must
      // be a FrameLayout or the cast throws ClassCastException.
      return new FormBinding((FrameLayout) rootView, container, toolbar, inputStreet,
          inputAddressTitle, inputEntrance, inputFloor, inputFlat, inputComments, submitButton);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
