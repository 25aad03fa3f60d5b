/*
 * Maps layout resource ids and view tags to data-binding classes for seven layouts. layoutIds
 * turns a resource id into a local index from 1 to 7; getDataBinding uses that index to check the
 * root view's tag and construct the matching binding, and getLayoutId does the reverse lookup from
 * tag string to resource id. collectDependencies hands further lookups to the base-adapters
 * mapper. Unknown layouts give null from getDataBinding and 0 from getLayoutId.
 */
package ua.obdavo.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.CurrencyOptionBinding;
import app.binding.CurrencyRadioBinding;
import app.binding.DetailTextBinding;
import app.binding.DirtyBinding;
import app.binding.ItemSearchFoodBinding;
import app.binding.PromoCodeItemBinding;
import app.binding.PromotionBannerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized for the seven entries below; local indexes start at 1 because SparseIntArray.get returns
   * 0 for a missing key, so 0 stands for an unknown layout.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.exception_network, 1);
    layoutIds.put(R.layout.item_addition, 2);
    layoutIds.put(R.layout.item_dialog_food_supplier_menu_category, 3);
    layoutIds.put(R.layout.item_portion, 4);
    layoutIds.put(R.layout.item_promocode, 5);
    layoutIds.put(R.layout.item_search_food, 6);
    layoutIds.put(R.layout.screen_portions, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinding(DataBindingComponent bindingComponent, View view, int layoutId) {
    // E.g. R.layout.item_portion gives 4; any other id gives 0 and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a known layout throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the layout's tag string exactly; a mismatch throws instead of
          // returning null, so a known layout with a wrong tag fails at once.
          if ("layout/exception_network_0".equals(tag)) {
            return new DirtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for exception_network is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_addition_0".equals(tag)) {
            return new CurrencyRadioBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_addition is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_dialog_food_supplier_menu_category_0".equals(tag)) {
            return new DetailTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_food_supplier_menu_category is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_portion_0".equals(tag)) {
            return new CurrencyOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_portion is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_promocode_0".equals(tag)) {
            return new PromoCodeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_promocode is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_search_food_0".equals(tag)) {
            return new ItemSearchFoodBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_food is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/screen_portions_0".equals(tag)) {
            return new PromotionBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for screen_portions is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinding(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
          throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/exception_network_0": return R.layout.exception_network;
      case "layout/item_addition_0": return R.layout.item_addition;
      case "layout/item_dialog_food_supplier_menu_category_0": return R.layout.item_dialog_food_supplier_menu_category;
      case "layout/item_portion_0": return R.layout.item_portion;
      case "layout/item_promocode_0": return R.layout.item_promocode;
      case "layout/item_search_food_0": return R.layout.item_search_food;
      case "layout/screen_portions_0": return R.layout.screen_portions;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
