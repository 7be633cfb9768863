/*
 * Holds the views of the user's samples layout, meaning two cards, a linear layout, a RecyclerView
 * and a TextView, and offers static factories that inflate or bind that layout. It declares no
 * bindable variable, so the binding only gives typed access to these views. Each overload ends in
 * inflateInternal or bind with R.layout.activity_samples_user; the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;

public abstract class ActivitySamplesUserBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewAdd;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerViewSamples;

  @NonNull
  public final TextView textView16;

  /**
   * The fields are assigned once here and never change. ActivitySamplesUserBindingImpl passes 0
   * local fields and the views in this parameter order.
   */
  protected ActivitySamplesUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardView cardViewAdd, LinearLayout linearLayout,
      RecyclerView recyclerViewSamples, TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardViewAdd = cardViewAdd;
    this.linearLayout = linearLayout;
    this.recyclerViewSamples = recyclerViewSamples;
    this.textView16 = textView16;
  }

  @NonNull
  public static ActivitySamplesUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySamplesUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySamplesUserBinding>inflateInternal(inflater, R.layout.activity_samples_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySamplesUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySamplesUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivitySamplesUserBinding>inflateInternal(inflater, R.layout.activity_samples_user, null, false, component);
  }

  public static ActivitySamplesUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySamplesUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_samples_user.
    return (ActivitySamplesUserBinding)bind(component, view, R.layout.activity_samples_user);
  }
}
