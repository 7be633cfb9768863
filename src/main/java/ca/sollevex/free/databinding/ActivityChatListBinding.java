/*
 * Declares the typed handle to the activity_chat_list layout, with the tab strip and view pager as
 * final fields and the view model as a bindable property. The concrete setter for that property is
 * left to a subclass. Each inflate and bind overload ends in the library's inflateInternal or bind
 * with this layout's resource id, and the shorter overloads pass the default binding component.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ca.sollevex.free.R;
import ca.sollevex.free.views.CustomTab;
import ca.sollevex.free.views.TabViewModelChatRooms;

/**
 * Binding for activity_chat_list: the tabs and the pager of the chat inbox, fed by the view model's
 * pager adapter.
 */
public abstract class ActivityChatListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTab tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Observed, so the pager gets the adapter once the view model has loaded the rooms.
   */
  @Bindable
  protected TabViewModelChatRooms mViewModel;

  /**
   * The base class takes the count of observed local fields chosen by the subclass. The two views
   * arrive already located by that subclass.
   */
  protected ActivityChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTab tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * Left abstract; the concrete binding stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TabViewModelChatRooms viewModel);

  @Nullable
  public TabViewModelChatRooms getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the new
    // hierarchy is not added to it.
    return ViewDataBinding.<ActivityChatListBinding>inflateInternal(inflater, R.layout.activity_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from one.
    return ViewDataBinding.<ActivityChatListBinding>inflateInternal(inflater, R.layout.activity_chat_list, null, false, component);
  }

  public static ActivityChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_chat_list layout,
    // because the library resolves the binding from the view and this layout id.
    return (ActivityChatListBinding)bind(component, view, R.layout.activity_chat_list);
  }
}
