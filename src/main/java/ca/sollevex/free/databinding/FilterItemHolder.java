/*
 * Declares typed fields for the list_row_filter views that have ids, plus the @Bindable item, and
 * gives the static ways to get a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.list_row_filter. Each bind overload ends in the
 * library's bind for the same layout. Either way the caller gets a concrete subclass whose
 * setFilterItem fills mFilterItem and schedules the redraw.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.model.FilterItem;

/**
 * Binding for a list_row_filter row: one posted or distance option with its check mark.
 */
public abstract class FilterItemHolder extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout filterItemLayout;

  /**
   * Holds the value last passed to the subclass's setFilterItem. getFilterItem returns it, and it
   * stays null until a value is set.
   */
  @Bindable
  protected FilterItem mFilterItem;

  protected FilterItemHolder(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkBox, LinearLayout filterItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.filterItemLayout = filterItemLayout;
  }

  /**
   * The subclass stores the item, starts observing it, marks it dirty and asks for a rebind. A
   * null item clears the shown name on the next pass.
   */
  public abstract void setFilterItem(@Nullable FilterItem filterItem);

  @Nullable
  public FilterItem getFilterItem() {
    return mFilterItem;
  }

  @NonNull
  public static FilterItemHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so no custom component is passed to the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterItemHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterItemHolder>inflateInternal(inflater, R.layout.list_row_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add the root view to a
   * parent itself.
   */
  @NonNull
  public static FilterItemHolder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterItemHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterItemHolder>inflateInternal(inflater, R.layout.list_row_filter, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from list_row_filter, with the default
   * component.
   */
  public static FilterItemHolder bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemHolder bind(@NonNull View view, @Nullable Object component) {
    return (FilterItemHolder)bind(component, view, R.layout.list_row_filter);
  }
}
