/*
 * Binds a text view that is its own layout root; root and title are separate constructor
 * arguments, and getRoot returns root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding {
  public final AppCompatTextView root;
  public final AppCompatTextView title;

  public TitleBinding(AppCompatTextView root, AppCompatTextView title) {
    this.root = root;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
