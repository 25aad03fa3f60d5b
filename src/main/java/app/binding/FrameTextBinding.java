package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

// The FrameTextBinding class is an implementation of the ViewBinding interface that holds
// a FrameLayout and its text views.
public final class FrameTextBinding implements ViewBinding {
  // This is a public final variable that refers to a FrameLayout. It is used to represent
// the root view of the FrameTextBinding object.
  public final FrameLayout root;
  public final TextView firstText;
  public final TextView secondText;
  public final AppCompatTextView iconText;

  /**
   * Parameters map to fields by position, not by name: titleText goes to iconText, captionText to
   * firstText, availableText to secondText.
   */
  public FrameTextBinding(FrameLayout root, AppCompatTextView titleText, TextView captionText,
      TextView availableText) {
    this.root = root;
    this.iconText = titleText;
    this.firstText = captionText;
    this.secondText = availableText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
