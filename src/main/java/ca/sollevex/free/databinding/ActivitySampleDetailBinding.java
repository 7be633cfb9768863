/*
 * Holds typed references to the views of the activity_sample_detail layout and a
 * SampleDetailViewModel variable, and provides the static entry points that create this binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_sample_detail, and the overloads without a component pass DataBindingUtil's
 * default component. bind attaches to a view that is already inflated. A concrete subclass
 * implements setViewModel and does the work of pushing model values into these views; getViewModel
 * only reads back the protected field.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.views.SampleDetailViewModel;

import com.smarteist.autoimageslider.SliderView;

/**
 * Generated base binding for activity_sample_detail; it holds the SampleDetailViewModel as a
 * bindable variable.
 */
public abstract class ActivitySampleDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView9;

  @NonNull
  public final CardView layoutCategory;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final CardView layoutWantThis;

  @NonNull
  public final SliderView productImageSlider;

  @NonNull
  public final RecyclerView recyclerRelatedSamples;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout view3;

  @Bindable
  protected SampleDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. Each view
   * argument is kept in a final field, so callers reach views directly instead of looking them up
   * by id.
   */
  protected ActivitySampleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView9, CardView layoutCategory, ConstraintLayout layoutTitle,
      CardView layoutWantThis, SliderView productImageSlider, RecyclerView recyclerRelatedSamples,
      TextView textView10, TextView textView11, TextView textView12, TextView textView13,
      TextView textView14, TextView textView15, TextView tvTitle, LinearLayout view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView9 = cardView9;
    this.layoutCategory = layoutCategory;
    this.layoutTitle = layoutTitle;
    this.layoutWantThis = layoutWantThis;
    this.productImageSlider = productImageSlider;
    this.recyclerRelatedSamples = recyclerRelatedSamples;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  /**
   * Subclasses store the model and schedule a rebind, and null is allowed.
   */
  public abstract void setViewModel(@Nullable SampleDetailViewModel viewModel);

  @Nullable
  public SampleDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySampleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater rules, with attachToRoot false a non-null root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySampleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument supplies binding adapters, and null is accepted.
    return ViewDataBinding.<ActivitySampleDetailBinding>inflateInternal(inflater, R.layout.activity_sample_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySampleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The view has no parent and is not attached, so the caller must add binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySampleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySampleDetailBinding>inflateInternal(inflater, R.layout.activity_sample_detail, null, false, component);
  }

  public static ActivitySampleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySampleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sample_detail.
    return (ActivitySampleDetailBinding)bind(component, view, R.layout.activity_sample_detail);
  }
}
