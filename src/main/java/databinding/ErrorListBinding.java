package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ua.obdavo.app.ui.widget.ErrorStateView;

/**
 * The support screen's layout: app bar with toolbar, error state and content list. The screen
 * looks the views up itself and passes the root twice, as root and as llRoot.
 */
public final class ErrorListBinding implements ViewBinding {
  public final @NonNull LinearLayoutCompat rootView;

  public final @NonNull AppBarLayout appbarView;

  public final @NonNull ErrorStateView esvErrors;

  public final @NonNull LinearLayoutCompat llRoot;

  public final @NonNull RecyclerView rvSupportContent;

  public final @NonNull MaterialToolbar toolbar;

  public ErrorListBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appbarView,
      @NonNull ErrorStateView esvErrors, @NonNull LinearLayoutCompat llRoot,
      @NonNull RecyclerView rvSupportContent, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbarView = appbarView;
    this.esvErrors = esvErrors;
    this.llRoot = llRoot;
    this.rvSupportContent = rvSupportContent;
    this.toolbar = toolbar;
  }

  @Override
  public @NonNull LinearLayoutCompat getRoot() {
    return rootView;
  }
}
