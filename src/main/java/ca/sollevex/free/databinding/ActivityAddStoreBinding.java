/*
 * Declares the typed binding for activity_add_store. It exposes the store icon ImageView and holds
 * an EditStoreViewModel for the layout's expressions. Subclasses implement setViewModel, and
 * getViewModel returns whatever was last stored in mViewModel, which is null before that. The
 * inflate and bind overloads pass DataBindingUtil's default component when none is given and end
 * in the ViewDataBinding helpers with the activity_add_store layout id.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.views.EditStoreViewModel;

/**
 * Holds the views of activity_add_store and the EditStoreViewModel bound to it.
 */
public abstract class ActivityAddStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStoreIcon;

  @Bindable
  protected EditStoreViewModel mViewModel;

  protected ActivityAddStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStoreIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoreIcon = ivStoreIcon;
  }

  public abstract void setViewModel(@Nullable EditStoreViewModel viewModel);

  @Nullable
  public EditStoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityAddStoreBinding>inflateInternal(inflater, R.layout.activity_add_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityAddStoreBinding>inflateInternal(inflater, R.layout.activity_add_store, null, false, component);
  }

  public static ActivityAddStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from activity_add_store.
    return (ActivityAddStoreBinding)bind(component, view, R.layout.activity_add_store);
  }
}
