package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ua.obdavo.app.ui.widget.ErrorStateView;

import androidx.viewbinding.ViewBinding;

// The SearchListBinding class is an implementation of the ViewBinding interface that holds
// the views of a list layout with a search input.
public final class SearchListBinding implements ViewBinding {
  // This is a public final variable that refers to a LinearLayoutCompat object. It is used to
// represent the root view of the SearchListBinding object.
  public final LinearLayoutCompat root;
  // This is a public final variable that refers to an AppBarLayout object. It is used to
// represent the app bar of the SearchListBinding object.
  public final AppBarLayout appbarView;
  // This is a public final variable that refers to an ErrorStateView object. It is used to
// represent the error state of the SearchListBinding object.
  public final ErrorStateView esvErrors;
  // This is a public final variable that refers to an AppCompatEditText object. It is used to
// represent the search input of the SearchListBinding object.
  public final AppCompatEditText etSearch;
  /**
   * Shares its type with root, so swapping the two in the constructor compiles but binds the wrong
   * view.
   */
  public final LinearLayoutCompat llRoot;
  // This is a public final variable that refers to a RecyclerView object. It is used to represent
// the rvSectionArticles of the SearchListBinding object.
  public final RecyclerView rvSectionArticles;
  // This is a public final variable that refers to a MaterialToolbar object. It is used to represent
// the tbSupportSection of the SearchListBinding object.
  public final MaterialToolbar tbSupportSection;

  /**
   * Every argument is stored as given, with no null checks. Order matters because root and
   * llRoot share a type.
   */
  public SearchListBinding(LinearLayoutCompat root, AppBarLayout appbarView,
      ErrorStateView esvErrors, AppCompatEditText etSearch, LinearLayoutCompat llRoot,
      RecyclerView rvSectionArticles, MaterialToolbar tbSupportSection) {
    this.root = root;
    this.appbarView = appbarView;
    this.esvErrors = esvErrors;
    this.etSearch = etSearch;
    this.llRoot = llRoot;
    this.rvSectionArticles = rvSectionArticles;
    this.tbSupportSection = tbSupportSection;
  }

  /**
   * Returns the root LinearLayoutCompat, never llRoot or the app bar.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
