/*
 * Declares the typed handle to the activity_filter layout, exposing the category, distance and
 * posted lists as final view fields with no bindable variables. Each inflate and bind overload
 * ends in the library's inflateInternal or bind with this layout's id, and the shorter overloads
 * pass the default binding component.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;

/**
 * Binding for activity_filter: the category, posted and distance lists of the filter screen.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerFilterDistance;

  @NonNull
  public final RecyclerView recyclerFilterPosted;

  /**
   * The subclass passes the three lists it found by id, along with the count of observed local
   * fields.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerCategory,
      RecyclerView recyclerFilterDistance,
      RecyclerView recyclerFilterPosted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCategory = recyclerCategory;
    this.recyclerFilterDistance = recyclerFilterDistance;
    this.recyclerFilterPosted = recyclerFilterPosted;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the
    // hierarchy is not added to it.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from one.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_filter layout.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
