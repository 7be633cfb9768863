/*
 * Exposes four views of activity_sample and one bindable SampleViewModel. The views are two
 * RecyclerViews for categories and samples, the CardView bar and the category TextView.
 * setViewModel is abstract; ActivitySampleBindingImpl stores the model, observes it, and drives
 * the lists, visibility, title and clicks from it. The inflate and bind overloads all resolve
 * against R.layout.activity_sample.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.views.SampleViewModel;

/**
 * Generated base binding for activity_sample; it holds the SampleViewModel as a bindable
 * variable.
 */
public abstract class ActivitySampleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final CardView mainToolbarLayoutCategory;

  @NonNull
  public final RecyclerView recyclerViewSamples;

  @NonNull
  public final TextView tvCategoryName;

  @Bindable
  protected SampleViewModel mViewModel;

  /**
   * The views arrive already found and cast by the concrete binding, so their RecyclerView,
   * CardView and TextView types must match the layout.
   */
  protected ActivitySampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRecyclerView, CardView mainToolbarLayoutCategory,
      RecyclerView recyclerViewSamples, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.mainToolbarLayoutCategory = mainToolbarLayoutCategory;
    this.recyclerViewSamples = recyclerViewSamples;
    this.tvCategoryName = tvCategoryName;
  }

  /**
   * In the concrete binding this also registers the model, so its later property changes trigger
   * rebinds.
   */
  public abstract void setViewModel(@Nullable SampleViewModel viewModel);

  @Nullable
  public SampleViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attaching follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySampleBinding>inflateInternal(inflater, R.layout.activity_sample, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, the root comes back detached.
    return ViewDataBinding.<ActivitySampleBinding>inflateInternal(inflater, R.layout.activity_sample, null, false, component);
  }

  public static ActivitySampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from activity_sample for the cast to hold.
    return (ActivitySampleBinding)bind(component, view, R.layout.activity_sample);
  }
}
