/*
 * Holds the views of the sample edit layout and the SampleResponse.Sample they edit, and offers
 * static factories that inflate or bind that layout. The view fields are final and set once by the
 * constructor, while mViewModel is written by a subclass's setViewModel and read back through
 * getViewModel. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.activity_sample_edit, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.model.SampleResponse;

public abstract class ActivitySampleEditBinding extends ViewDataBinding {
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
   * Holds a SampleResponse.Sample directly. The subclass reads its name, description and details,
   * and writes edits back into it.
   */
  @Bindable
  protected SampleResponse.Sample mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class allocates;
   * ActivitySampleEditBindingImpl passes 0.
   */
  protected ActivitySampleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable SampleResponse.Sample viewModel);

  @Nullable
  public SampleResponse.Sample getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySampleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySampleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sample_edit. root supplies layout parameters, and the new view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySampleEditBinding>inflateInternal(inflater, R.layout.activity_sample_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySampleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySampleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is never attached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivitySampleEditBinding>inflateInternal(inflater, R.layout.activity_sample_edit, null, false, component);
  }

  public static ActivitySampleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySampleEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // activity_sample_edit.
    return (ActivitySampleEditBinding)bind(component, view, R.layout.activity_sample_edit);
  }
}
