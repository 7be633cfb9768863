/*
 * Exposes the seven input and list views of the activity_sample_add_new layout as fields, with no
 * bindable variables. A binding comes from an inflate overload or from binding an existing view;
 * all paths pass through ViewDataBinding with this layout id, and the ones without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;

public abstract class ActivitySampleAddNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView recyclerProductImage;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final TextView tvMorePhoto;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Only stores the views a subclass passes in, in the order given, and hands the observed field
   * count to the base class.
   */
  protected ActivitySampleAddNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc, EditText etDetail, EditText etTitle, RecyclerView recyclerProductImage,
      Spinner spinnerCategory, TextView tvMorePhoto, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etDetail = etDetail;
    this.etTitle = etTitle;
    this.recyclerProductImage = recyclerProductImage;
    this.spinnerCategory = spinnerCategory;
    this.tvMorePhoto = tvMorePhoto;
    this.tvUpdate = tvUpdate;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the returned root view is not
   * added to it.
   */
  @NonNull
  public static ActivitySampleAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySampleAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySampleAddNewBinding>inflateInternal(inflater, R.layout.activity_sample_add_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySampleAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so placing the view is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySampleAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySampleAddNewBinding>inflateInternal(inflater, R.layout.activity_sample_add_new, null, false, bindingComponent);
  }

  public static ActivitySampleAddNewBinding bind(@NonNull View view) {
    // Binds an existing view, which must have been inflated from activity_sample_add_new for the
    // cast in the overload below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySampleAddNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySampleAddNewBinding)bind(bindingComponent, view, R.layout.activity_sample_add_new);
  }
}
