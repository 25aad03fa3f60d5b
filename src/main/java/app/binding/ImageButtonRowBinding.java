/*
 * Binds a contact row: a ConstraintLayout root with a call button, name and number texts, and a
 * photo. bind fetches the four views and passes them straight to the constructor, which stores
 * them under generic names.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageButtonRowBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageButton imageButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView icon;

  public ImageButtonRowBinding(ConstraintLayout root, AppCompatImageButton button,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatImageView icon) {
    this.root = root;
    this.imageButton = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.icon = icon;
  }

  /**
   * Binds a contact row: call button, name, number and photo.
   */
  public static ImageButtonRowBinding bind(View rootView) {
    // Uses plain findViewById with no null checks, so a missing view leaves its field null instead
    // of throwing. Only the root cast can fail here.
    return new ImageButtonRowBinding((ConstraintLayout) rootView,
        rootView.findViewById(ua.obdavo.app.R.id.call_button),
        rootView.findViewById(ua.obdavo.app.R.id.contact_name),
        rootView.findViewById(ua.obdavo.app.R.id.contact_number),
        rootView.findViewById(ua.obdavo.app.R.id.contact_photo));
  }

  @Override
  public View getRoot() {
    return root;
  }

}
