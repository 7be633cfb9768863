/*
 * Declares the typed handle to the main screen layout. It exposes the category list, the search
 * field, the category toolbar and its name label, plus the binding of the included content_main.
 * It also holds the bound ManageClickHandler. The subclass implements setClickListener and the
 * rebinding, and the static inflate and bind methods all resolve to the activity_main layout id,
 * using the default binding component unless one is passed.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.activities.MainActivity;

/**
 * Binding for activity_main: the search bar, the category bar, the included content_main and the
 * buttons that call the click handler.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRecyclerView;

  /**
   * This is a nested binding rather than a view; the subclass forwards invalidation, lifecycle
   * owner and pending-binding checks to it.
   */
  @NonNull
  public final ContentMainBinding content;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout mainToolbarLayoutCategory;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Null until setClickListener runs; getClickListener returns it unchanged.
   */
  @Bindable
  protected MainActivity.ManageClickHandler mClickListener;

  /**
   * The subclass passes the views and the nested binding it found, in this parameter order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRecyclerView, ContentMainBinding content, EditText etSearch,
      LinearLayout mainToolbarLayoutCategory, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.content = content;
    this.etSearch = etSearch;
    this.mainToolbarLayoutCategory = mainToolbarLayoutCategory;
    this.tvCategoryName = tvCategoryName;
  }

  public abstract void setClickListener(@Nullable MainActivity.ManageClickHandler clickListener);

  @Nullable
  public MainActivity.ManageClickHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree comes back with no parent, ready for the
    // caller to place.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
