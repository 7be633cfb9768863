/*
 * Declares the typed binding for one product slider slide: the slide's image view and the
 * SliderItem shown in it, plus factories for product_image_slider_item. All overloads finish in
 * inflateInternal or bind with that layout id, passing DataBindingUtil's default component when
 * none is given. The concrete subclass implements setSliderItem, which stores mSliderItem and
 * schedules a rebind.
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
import ca.sollevex.free.model.SliderItem;

/**
 * Binding for a product_image_slider_item slide: one image of the product slider.
 */
public abstract class SliderItemObject extends ViewDataBinding {
  @NonNull
  public final ImageView imageItemSlider;

  /**
   * Set only through the subclass setter, so getSliderItem returns null until an item is given.
   */
  @Bindable
  protected SliderItem mSliderItem;

  /**
   * Only the image view is kept as a field; the root is reached through the base class's root
   * view.
   */
  protected SliderItemObject(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageItemSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItemSlider = imageItemSlider;
  }

  public abstract void setSliderItem(@Nullable SliderItem sliderItem);

  @Nullable
  public SliderItem getSliderItem() {
    return mSliderItem;
  }

  @NonNull
  public static SliderItemObject inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SliderItemObject inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the slide is not added to it.
    return ViewDataBinding.<SliderItemObject>inflateInternal(inflater, R.layout.product_image_slider_item, root, attachToRoot, component);
  }

  @NonNull
  public static SliderItemObject inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SliderItemObject inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the slide gets no layout parameters until a container adds it.
    return ViewDataBinding.<SliderItemObject>inflateInternal(inflater, R.layout.product_image_slider_item, null, false, component);
  }

  public static SliderItemObject bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderItemObject bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from product_image_slider_item.
    return (SliderItemObject)bind(component, view, R.layout.product_image_slider_item);
  }
}
