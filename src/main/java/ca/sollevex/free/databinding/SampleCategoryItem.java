/*
 * Binds one list row from the list_row_sample_category layout to a SampleCategoryItemVieModel and
 * exposes the row's root, its icon, the icon's card container and its title as typed fields. The
 * inflate methods build the row's view tree, attached to a parent or standalone, and return its
 * binding. The bind methods wrap a row already inflated from that layout. Overloads without a
 * component forward DataBindingUtil's default component. A subclass implements setViewModel, which
 * writes the protected field that getViewModel returns.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.views.SampleCategoryItemVieModel;

public abstract class SampleCategoryItem extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryItemRoot;

  @NonNull
  public final ImageView itemMainCategoryIcon;

  @NonNull
  public final LinearLayout itemMainCategoryIconCard;

  @NonNull
  public final TextView itemMainCategoryTitle;

  /**
   * View model made available to the row's layout; it is null until setViewModel runs, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected SampleCategoryItemVieModel mViewModel;

  /**
   * Stores the four views a subclass has located; as final fields they stay fixed, which lets a
   * recycled row keep the same references.
   */
  protected SampleCategoryItem(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryItemRoot, ImageView itemMainCategoryIcon,
      LinearLayout itemMainCategoryIconCard, TextView itemMainCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryItemRoot = categoryItemRoot;
    this.itemMainCategoryIcon = itemMainCategoryIcon;
    this.itemMainCategoryIconCard = itemMainCategoryIconCard;
    this.itemMainCategoryTitle = itemMainCategoryTitle;
  }

  public abstract void setViewModel(@Nullable SampleCategoryItemVieModel viewModel);

  @Nullable
  public SampleCategoryItemVieModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SampleCategoryItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleCategoryItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_row_sample_category and builds its binding via DataBindingUtil; with
    // attachToRoot false, root only supplies layout params, as a list adapter usually needs.
    return ViewDataBinding.<SampleCategoryItem>inflateInternal(inflater, R.layout.list_row_sample_category, root, attachToRoot, component);
  }

  @NonNull
  public static SampleCategoryItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleCategoryItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached row with no parent layout params.
    return ViewDataBinding.<SampleCategoryItem>inflateInternal(inflater, R.layout.list_row_sample_category, null, false, component);
  }

  public static SampleCategoryItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleCategoryItem bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from the row layout; the layout id
    // determines the type that makes this cast hold.
    return (SampleCategoryItem)bind(component, view, R.layout.list_row_sample_category);
  }
}
