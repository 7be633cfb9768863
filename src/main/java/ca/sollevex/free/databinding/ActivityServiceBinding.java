/*
 * Holds the views of the service screen, meaning two RecyclerViews, a SwipeRefreshLayout, several
 * cards, a bottom layout and a category name TextView, along with the ServiceViewModel bound to
 * them. The view fields are set once by the constructor. mViewModel is written by a subclass's
 * setViewModel and read through getViewModel. The static inflate and bind overloads all end in
 * inflateInternal or bind with R.layout.activity_service, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.sollevex.free.R;
import ca.sollevex.free.views.ServiceViewModel;

public abstract class ActivityServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final CardView linearLayout5;

  @NonNull
  public final CardView mainToolbarLayoutCategory;

  @NonNull
  public final RecyclerView recyclerViewService;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CardView titleLayout;

  @NonNull
  public final TextView tvCategoryName;

  @Bindable
  protected ServiceViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class allocates; the views must
   * arrive in this parameter order.
   */
  protected ActivityServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRecyclerView, LinearLayout layoutBottom, CardView linearLayout5,
      CardView mainToolbarLayoutCategory, RecyclerView recyclerViewService,
      SwipeRefreshLayout swipeRefresh, CardView titleLayout, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.layoutBottom = layoutBottom;
    this.linearLayout5 = linearLayout5;
    this.mainToolbarLayoutCategory = mainToolbarLayoutCategory;
    this.recyclerViewService = recyclerViewService;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
    this.tvCategoryName = tvCategoryName;
  }

  /**
   * Subclasses store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ServiceViewModel viewModel);

  @Nullable
  public ServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, null, false, component);
  }

  public static ActivityServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_service.
    return (ActivityServiceBinding)bind(component, view, R.layout.activity_service);
  }
}
