/*
 * One binding type that can wrap five row shapes, chosen by which constructor runs. The shapes
 * are: a FrameLayout with a MaterialTextView; a root and a second view that are both
 * AppCompatButtons, both MaterialButtons or both AppCompatImageViews; or any View with an
 * AppCompatTextView. Each constructor records its variant number, and getRoot uses that number to
 * cast the Object-typed root back. inflate builds only the FrameLayout shape from its layout
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import ua.obdavo.app.R;

public final class FaqItemBinding implements ViewBinding {
  // Selects which view types this binding holds; getRoot() casts the root accordingly.
  public final int variant;

  /**
   * Typed as Object because all variants share this field; read it through getRoot rather than
   * casting by hand.
   */
  public final @NonNull Object rootView;

  /**
   * Also typed as Object, since its real type depends on the variant, so any cast must match the
   * variant.
   */
  public final @NonNull Object tvTitle;

  public FaqItemBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView tvTitle) {
    this.variant = 0;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public @NonNull View getRoot() {
    // Variant 4 takes the default branch and comes back as a plain View.
    switch (variant) {
      case 0:
        return (FrameLayout) rootView;
      case 1:
        return (AppCompatButton) rootView;
      case 2:
        return (MaterialButton) rootView;
      case 3:
        return (AppCompatImageView) rootView;
      default:
        return (View) rootView;
    }
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards. Attaching during inflate
    // would return the parent, not the row's own root.
    View root = inflater.inflate(R.layout.layout_faq_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tv_title);
    if (tvTitle == null) {
      String missingId = root.getResources().getResourceName(R.id.tv_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Always produces variant 0. The cast requires layout_faq_item to have a FrameLayout root.
    return new FaqItemBinding((FrameLayout) root, tvTitle);
  }

  public FaqItemBinding(@NonNull AppCompatButton rootView, @NonNull AppCompatButton tvTitle) {
    this.variant = 1;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  public FaqItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView tvTitle) {
    // Variant numbers do not follow the order of the constructors: this image form is 3 and the
    // MaterialButton form below is 2, matching the cases in getRoot.
    this.variant = 3;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  public FaqItemBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton tvTitle) {
    this.variant = 2;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  /**
   * The text view of variant 4.
   */
  public @NonNull AppCompatTextView getItem2() {
    // Besides variant 4, the cast also works for variant 0, since MaterialTextView extends
    // AppCompatTextView. For the button and image variants it throws ClassCastException.
    return (AppCompatTextView) tvTitle;
  }

  public FaqItemBinding(@NonNull View rootView, @NonNull AppCompatTextView tvTitle) {
    this.variant = 4;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  /**
   * The row's root view, whatever variant built it.
   */
  public @NonNull View getFirst() {
    return getRoot();
  }
}
