/*
 * Binds a category card. bind requires an image_end image and a tv_category_name text under a
 * ConstraintLayout root, checks them in that order with nested ifs, and passes both to the
 * constructor. If either lookup returns null, the failing id is resolved to its resource name and
 * thrown in a NullPointerException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

/**
 * Card with a title text in a ConstraintLayout root. getRoot returns the root, and tvCategoryName
 * is the only child kept as a field.
 */
public final class TitleCardBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull AppCompatTextView tvCategoryName;

  public TitleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageEnd, @NonNull AppCompatTextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public static @NonNull TitleCardBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress, so after an if fails it still names the missing view.
    int id = R.id.image_end;
    AppCompatImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
    if (imageEnd != null) {
      id = R.id.tv_category_name;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName != null) {
        // The cast assumes a ConstraintLayout root; any other root throws ClassCastException here.
        return new TitleCardBinding((ConstraintLayout) rootView, imageEnd, tvCategoryName);
      }
    }
    // Example: with image_end present but tv_category_name absent, id was last set to
    // tv_category_name, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
