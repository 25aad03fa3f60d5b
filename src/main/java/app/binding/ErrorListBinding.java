/*
 * Binds a FrameLayout screen with an app bar, a toolbar, an ErrorStateView, a RecyclerView and a
 * nested subscribe section that has its own binding. bind checks each id in turn with nested ifs
 * and hands the subscribe view to DialogBinding.bindSubscribe. It constructs the binding only when
 * all five lookups succeed; the innermost success returns, so failing any if falls through to the
 * shared exception.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.ErrorStateView;

/**
 * List screen with an error state view and a toolbar. llSubscriptionSubscribe is itself a binding, so its
 * views are reached through it, not directly.
 */
public final class ErrorListBinding implements ViewBinding {
  public final @NonNull FrameLayout rootView;

  public final @NonNull ErrorStateView errorView;

  /**
   * A nested binding rather than a view, built by DialogBinding.bindSubscribe from the
   * ll_subscription_subscribe view.
   */
  public final @NonNull DialogBinding llSubscriptionSubscribe;

  public final @NonNull RecyclerView recyclerList;

  public ErrorListBinding(@NonNull FrameLayout rootView, @NonNull ErrorStateView errorView,
      @NonNull DialogBinding llSubscriptionSubscribe, @NonNull RecyclerView recyclerList,
      @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.llSubscriptionSubscribe = llSubscriptionSubscribe;
    this.recyclerList = recyclerList;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  /**
   * Binds the subscription details layout; its root must be a FrameLayout.
   */
  public static @NonNull ErrorListBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when an if fails it still holds the id that returned
    // null, and the exception below reports that id.
    int id = R.id.app_bar;
    AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
    if (appBar != null) {
      id = R.id.error_view;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView != null) {
        id = R.id.ll_subscription_subscribe;
        // Found first as a plain View because the nested binding is built from it. The null check
        // runs before bindSubscribe, so a missing section is reported by its id.
        View subscribe = ViewBindings.findChildViewById(rootView, id);
        if (subscribe != null) {
          // This runs before the recycler_list and toolbar lookups, so if bindSubscribe throws,
          // that happens before either of them is checked.
          DialogBinding llSubscriptionSubscribe = DialogBinding.bindSubscribe(subscribe);
          id = R.id.recycler_list;
          RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
          if (recyclerList != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
              return new ErrorListBinding((FrameLayout) rootView, errorView, llSubscriptionSubscribe,
                  recyclerList, appBar, toolbar);
            }
          }
        }
      }
    }
    // Example: if recycler_list is absent, the first three checks pass, the fourth if is skipped,
    // and the message names recycler_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public final @NonNull AppBarLayout appBar;

  public final @NonNull Toolbar toolbar;
}
