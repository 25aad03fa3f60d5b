/*
 * Holds typed references to a scroll-rooted screen: a description text, a cover image, a refresh
 * button, a title text and a toolbar. bind looks up each child by id in a fixed order and builds
 * the holder only once all five are found. The four get...View accessors return the same objects
 * as the public fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

public final class DescriptionScreenBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments come in a different order from the fields, and descriptionText and titleText are
   * both TextView, so passing those two in the wrong slots compiles and swaps the texts.
   */
  public DescriptionScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView descriptionText, @NonNull AppCompatImageView coverImage,
      @NonNull MaterialButton refreshButton, @NonNull TextView titleText,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.coverImage = coverImage;
    this.refreshButton = refreshButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public AppCompatImageView getImageView() {
    return coverImage;
  }

  @NonNull
  public MaterialButton getRefreshButtonView() {
    return refreshButton;
  }

  @NonNull
  public TextView getTitleView() {
    return titleText;
  }

  @NonNull
  public MaterialToolbar getToolbarContainerView() {
    return toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Searches description_view, image_view, refresh_button_view, title_view and
   * toolbar_container_view in that order. If both image_view and title_view are absent, the
   * exception names image_view, because the first null ends the search.
   */
  @NonNull
  public static DescriptionScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip the return and reach one shared error path
    // while id still holds the failing id.
    missingId: {
      id = R.id.description_view;
      TextView descriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView coverImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.refresh_button_view;
      MaterialButton refreshButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_container_view;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; any other root type throws ClassCastException
      // here.
      return new DescriptionScreenBinding((NestedScrollView) rootView, descriptionText, coverImage,
          refreshButton, titleText, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
