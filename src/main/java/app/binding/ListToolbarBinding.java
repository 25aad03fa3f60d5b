package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ListToolbarBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  /**
   * The content argument is stored as recyclerView. toolbar here is the appcompat Toolbar, unlike
   * the MaterialToolbar in AppBarListBinding.
   */
  public ListToolbarBinding(LinearLayoutCompat root, AppBarLayout appBar,
      RecyclerView content, Toolbar toolbar) {
    this.root = root;
    this.recyclerView = content;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
