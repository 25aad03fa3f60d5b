/*
 * Declares a data-binding holder for an item row with title, avatar, price, description and footer
 * views and a SearchFoodAdapter.SearchFoodWrapper variable. The class is abstract, so setItem is
 * left to a subclass. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and then stores the five views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.lists.SearchFoodAdapter;

public abstract class ItemDetailBinding extends ViewDataBinding {
  public SearchFoodAdapter.SearchFoodWrapper mStateHolder;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * cachedZoomText becomes titleText and cachedZoomImage becomes avatarImage. The four
   * AppCompatTextView arguments share a type, so their order alone decides which field each fills.
   */
  public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatTextView cachedZoomText, @NonNull RoundedImageView cachedZoomImage,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = cachedZoomImage;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.priceText = priceText;
    this.titleText = cachedZoomText;
  }

  public abstract void setItem(SearchFoodAdapter.SearchFoodWrapper item);
}
