/*
 * Holds direct references to a card layout's views, a filtered image, six image views and four
 * text views, under a CardView root, so callers reach them without repeated lookups. It is built
 * only through its constructor, which takes views that have already been found and keeps every one
 * of them in a public field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class CardGalleryBinding implements androidx.viewbinding.ViewBinding {
  public final CardView rootView;

  public final ImageFilterView filterImage;

  public final AppCompatImageView imageView1;

  public final AppCompatImageView imageView2;

  public final AppCompatImageView imageView3;

  public final AppCompatImageView imageView4;

  public final AppCompatImageView imageView5;

  public final AppCompatImageView imageView6;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  /**
   * Each argument goes to the field of the same name, in order, with no checks. A null argument
   * leaves its field null, and two swapped views of the same type still compile.
   */
  public CardGalleryBinding(CardView rootView, ImageFilterView filterImage,
      AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3,
                            AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView imageView6, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4) {
    this.rootView = rootView;
    this.filterImage = filterImage;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
