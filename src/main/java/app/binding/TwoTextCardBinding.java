/*
 * Binds a card layout by looking up seven children, three images and four texts, with nested ifs
 * in a fixed order, and builds the binding only when all of them are present. The binding exposes
 * the root plus firstText and secondText. On any miss, the id being checked is turned into its
 * resource name and thrown.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ua.obdavo.app.R;

public final class TwoTextCardBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public TwoTextCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dividerImage, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView textGuideline, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public final @NonNull TextView firstText;

  public final @NonNull TextView secondText;

  /**
   * Binds a ConstraintLayout root holding the card's images and texts.
   */
  public static @NonNull TwoTextCardBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so whichever if fails leaves id pointing at the missing view.
    int id = R.id.divider_image;
    ImageView dividerImage = ViewBindings.findChildViewById(rootView, id);
    if (dividerImage != null) {
      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage != null) {
        id = R.id.second_image;
        ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
        if (secondImage != null) {
          id = R.id.first_text;
          TextView firstText = ViewBindings.findChildViewById(rootView, id);
          if (firstText != null) {
            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
              // Looked up as a TextView. findChildViewById returns a generic type, so a view of
              // the wrong type fails with ClassCastException at this assignment, not with the
              // missing-view message.
              id = R.id.text_guideline;
              TextView textGuideline = ViewBindings.findChildViewById(rootView, id);
              if (textGuideline != null) {
                id = R.id.title_text;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                  // The ConstraintLayout cast is the last step; a root of another type throws
                  // ClassCastException even after every child was found.
                  return new TwoTextCardBinding((ConstraintLayout) rootView, dividerImage, firstImage,
                      secondImage, firstText, secondText, textGuideline, titleText);
                }
              }
            }
          }
        }
      }
    }
    // Example: if second_image is missing, the third if fails while id holds second_image, and
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
