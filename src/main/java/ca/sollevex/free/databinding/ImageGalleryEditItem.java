/*
 * Declares the typed binding for one gallery-edit tile: the card root and the ImageGalleryEdit it
 * shows, plus static factories for list_row_gallery_edit. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The concrete subclass implements
 * setImageGalleryEdit, which stores mImageGalleryEdit and schedules the rebind.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.model.ImageGalleryEdit;

/**
 * Binding for a list_row_gallery_edit tile: one photo of a listing being edited.
 */
public abstract class ImageGalleryEditItem extends ViewDataBinding {
  @NonNull
  public final CardView imageGalleryRoot;

  /**
   * Written only by the subclass setter, so getImageGalleryEdit returns null until a model has
   * been set.
   */
  @Bindable
  protected ImageGalleryEdit mImageGalleryEdit;

  /**
   * The subclass passes in the card view it has already located; _localFieldCount is the number of
   * observable slots it watches.
   */
  protected ImageGalleryEditItem(Object _bindingComponent, View _root, int _localFieldCount, CardView imageGalleryRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGalleryRoot = imageGalleryRoot;
  }

  public abstract void setImageGalleryEdit(@Nullable ImageGalleryEdit imageGalleryEdit);

  @Nullable
  public ImageGalleryEdit getImageGalleryEdit() {
    return mImageGalleryEdit;
  }

  @NonNull
  public static ImageGalleryEditItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageGalleryEditItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated card is not
    // added to it.
    return ViewDataBinding.<ImageGalleryEditItem>inflateInternal(inflater, R.layout.list_row_gallery_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ImageGalleryEditItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageGalleryEditItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card gets no layout parameters from a container until one
    // adds it.
    return ViewDataBinding.<ImageGalleryEditItem>inflateInternal(inflater, R.layout.list_row_gallery_edit, null, false, component);
  }

  public static ImageGalleryEditItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageGalleryEditItem bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from list_row_gallery_edit, since bind resolves
    // the binding by that layout id.
    return (ImageGalleryEditItem)bind(component, view, R.layout.list_row_gallery_edit);
  }
}
