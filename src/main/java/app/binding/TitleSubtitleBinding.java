/*
 * Binds a ConstraintLayout row with a title and a subtitle text view. bind checks title_text, then
 * subtitle_text, and builds the instance. The constructor stores nameText as titleText and
 * infoText as subtitleText.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ua.obdavo.app.R;

public final class TitleSubtitleBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public TitleSubtitleBinding(ConstraintLayout root, AppCompatTextView nameText,
      AppCompatTextView infoText) {
    this.root = root;
    this.titleText = nameText;
    this.subtitleText = infoText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Binds a ConstraintLayout root holding the title and subtitle text views.
   */
  public static TitleSubtitleBinding bind(View rootView) {
    // id is updated only after the title is found. A layout missing both views therefore throws
    // naming title_text, and one missing only the subtitle throws naming subtitle_text.
    int id = R.id.title_text;
    AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText != null) {
      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText != null) {
        return new TitleSubtitleBinding((ConstraintLayout) rootView, titleText, subtitleText);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
