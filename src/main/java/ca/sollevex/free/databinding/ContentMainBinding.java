/*
 * Exposes the main content layout's city label, swipe-refresh container and product list as final
 * fields, and holds a MainActivity reference as a bindable variable. The inflate overloads build a
 * new tree from content_main and return its binding. bind wraps a view already inflated from that
 * layout. Each short overload passes DataBindingUtil's default component to the longer one. The
 * activity reference is set through an abstract setter and read back through
 * getManageClickHandler.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.sollevex.free.R;
import ca.sollevex.free.activities.MainActivity;

public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTvCity;

  @NonNull
  public final SwipeRefreshLayout mainSwipeRefresh;

  @NonNull
  public final RecyclerView productRecyclerView;

  /**
   * Written only through the abstract setter; null until a handler is set.
   */
  @Bindable
  protected MainActivity mManageClickHandler;

  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTvCity, SwipeRefreshLayout mainSwipeRefresh, RecyclerView productRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTvCity = contentTvCity;
    this.mainSwipeRefresh = mainSwipeRefresh;
    this.productRecyclerView = productRecyclerView;
  }

  /**
   * Abstract so the concrete class decides whether storing the handler marks anything for
   * rebinding.
   */
  public abstract void setManageClickHandler(@Nullable MainActivity manageClickHandler);

  @Nullable
  public MainActivity getManageClickHandler() {
    return mManageClickHandler;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged; the new tree joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the tree is returned detached.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // content_main.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
