/*
 * Holds a LinearLayout root, the DialogBinding of an included panel and an edit text. The
 * constructor drops its fourth LinearLayout argument, and getRoot returns root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

public final class EditTextBinding implements ViewBinding {
  public final LinearLayout root;

  public final DialogBinding includedPanel;

  public final AppCompatEditText editText;

  public EditTextBinding(LinearLayout root, DialogBinding includedPanel,
      AppCompatEditText editText, LinearLayout linearLayout) {
    this.root = root;
    this.includedPanel = includedPanel;
    this.editText = editText;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
