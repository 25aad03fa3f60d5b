/*
 * bind finds the title and then the subtitle text view under the root and builds the binding from
 * them; getRoot returns the FrameLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ua.obdavo.app.R;

public final class TitleSubtitleBinding3 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public TitleSubtitleBinding3(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Binds a FrameLayout root holding the title and subtitle text views.
   */
  @NonNull
  public static TitleSubtitleBinding3 bind(@NonNull View rootView) {
    // Nested ifs take the place of a labelled block: id is updated before each lookup, so the
    // exception names whichever view is absent. For example, a present title with no subtitle
    // reports subtitle_text.
    int id = R.id.title_text;
    AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText != null) {
      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText != null) {
        // Requires a FrameLayout root; any other type fails with ClassCastException once both
        // lookups succeed.
        return new TitleSubtitleBinding3((FrameLayout) rootView, titleText, subtitleText);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
