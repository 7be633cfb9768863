/*
 * Declares the typed handle to the activity_favorite layout, which exposes only the favourites
 * list as a final view field and declares no bindable variables. Each inflate and bind overload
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
 * Binding for activity_favorite: the grid of the user's favourite products.
 */
public abstract class ActivityFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView favoriteRecycler;

  /**
   * The subclass passes the list it found by id, along with the count of observed local fields.
   */
  protected ActivityFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView favoriteRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteRecycler = favoriteRecycler;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from one.
    return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorite, null, false, component);
  }

  public static ActivityFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_favorite layout.
    return (ActivityFavoriteBinding)bind(component, view, R.layout.activity_favorite);
  }
}
