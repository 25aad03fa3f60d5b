package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The supplier list screen (fragment_restaurant_list); SupplierListFragment looks its views up.
 */
public final class ListScreenBinding implements ViewBinding {
  public final FrameLayout root;

  public final AppBarLayout appBar;

  public final TextView categoryTitle;

  public final ErrorStateBinding errorState;

  public final CommonButtonBinding pocketButton;

  public final FrameLayout pocketButtonContainer;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public ListScreenBinding(FrameLayout root, AppBarLayout appBar, TextView categoryTitle,
      ErrorStateBinding errorState, CommonButtonBinding pocketButton,
      FrameLayout pocketButtonContainer, RecyclerView recyclerView, Toolbar toolbar) {
    this.root = root;
    this.appBar = appBar;
    this.categoryTitle = categoryTitle;
    this.errorState = errorState;
    this.pocketButton = pocketButton;
    this.pocketButtonContainer = pocketButtonContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
